package app.ui8;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Built once when the class loads and shared by all callers.
 */
public abstract class PageCacheKeys {
    public static final ComposableLambda keyA;
    public static final ComposableLambda keyB;

    static {
        SpacerItems spacerItems = SpacerItems.ITEM_0;
        keyA = new b0.a_2(259638238, spacerItems, false);
        keyB = new b0.a_2(28375519, SpacerItems.ITEM_1, false);
    }
}
