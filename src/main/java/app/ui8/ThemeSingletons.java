package app.ui8;

import b0.a_2;

public abstract class ThemeSingletons {
    /**
     * All three are created once at class load. Each wraps its own spacer item and key.
     */
    public static final a_2 themeLambda;
    public static final a_2 colorLambda;
    public static final a_2 sizeLambda;

    static {
        SpacerItems themeItem = SpacerItems.ITEM_11;
        themeLambda = new a_2(-1113589946, themeItem, false);

        SpacerItems colorItem = SpacerItems.ITEM_12;
        colorLambda = new a_2(-615080551, colorItem, false);

        SpacerItems sizeItem = SpacerItems.ITEM_13;
        sizeLambda = new a_2(1197972810, sizeItem, false);
    }
}
