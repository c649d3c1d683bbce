/*
 * Holds six ComposableLambda constants built once when the class loads. Each pairs a fixed integer
 * key with one SpacerItems item, keyA with ITEM_2 through keyF with ITEM_7 in order, and passes
 * false as the third argument. Because they are static finals, every user shares the same
 * instances.
 */
package app.ui8;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PageKeys {
    public static final ComposableLambda keyA;
    public static final ComposableLambda keyB;
    public static final ComposableLambda keyC;
    public static final ComposableLambda keyD;
    public static final ComposableLambda keyE;
    public static final ComposableLambda keyF;

    static {
        Object spacerItems = SpacerItems.INSTANCE.getITEM_2();
        keyA = new b0.a_2(-1068399589, spacerItems, false);
        Object spacerItems2 = SpacerItems.INSTANCE.getITEM_3();
        keyB = new b0.a_2(1675515637, spacerItems2, false);
        Object spacerItems3 = SpacerItems.INSTANCE.getITEM_4();
        keyC = new b0.a_2(33429895, spacerItems3, false);
        Object spacerItems4 = SpacerItems.INSTANCE.getITEM_5();
        keyD = new b0.a_2(800801968, spacerItems4, false);
        Object spacerItems5 = SpacerItems.INSTANCE.getITEM_6();
        keyE = new b0.a_2(1827864835, spacerItems5, false);
        Object spacerItems6 = SpacerItems.INSTANCE.getITEM_7();
        keyF = new b0.a_2(-362307668, spacerItems6, false);
    }
}
