/*
 * Builds two shared ComposableLambda constants once, at class load, each from a fixed integer key
 * and a SpacerItems.INSTANCE item.
 */
package app.ui8;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PageCacheKeys {
    public static final ComposableLambda keyA;
    public static final ComposableLambda keyB;

    static {
        Object spacerItems = SpacerItems.INSTANCE.getITEM_0();
        keyA = new b0.a_2(259638238, spacerItems, false);
        keyB = new b0.a_2(28375519, SpacerItems.INSTANCE.getITEM_1(), false);
    }
}
