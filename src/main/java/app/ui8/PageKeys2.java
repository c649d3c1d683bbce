package app.ui8;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two shared composable lambdas for ITEM_8 and ITEM_9, created once at class load.
 */
public abstract class PageKeys2 {
    public static final ComposableLambda keyA;
    public static final ComposableLambda keyB;

    static {
        SpacerItems spacerItems = SpacerItems.ITEM_8;
        keyA = new ComposableLambda(-1594528052, spacerItems, false);
        keyB = new ComposableLambda(1171114485, SpacerItems.ITEM_9, false);
    }
}
