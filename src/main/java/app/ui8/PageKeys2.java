/*
 * Builds two shared ComposableLambda constants at class load from fixed integer keys and
 * SpacerItems' ITEM_8 and ITEM_9.
 */
package app.ui8;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PageKeys2 {
    public static final ComposableLambda keyA;
    public static final ComposableLambda keyB;

    static {
        Object spacerItems = SpacerItems.INSTANCE.getITEM_8();
        keyA = new b0.a_2(-1594528052, spacerItems, false);
        keyB = new b0.a_2(1171114485, SpacerItems.INSTANCE.getITEM_9(), false);
    }
}
