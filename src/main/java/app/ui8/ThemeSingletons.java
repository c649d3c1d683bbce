/*
 * Creates three shared a_2 values during class initialization, pairing SpacerItems ITEM_11,
 * ITEM_12 and ITEM_13 with their own int constants and false. Each field is final, so it is set
 * once and never reassigned.
 */
package app.ui8;

import b0.a_2;

public abstract class ThemeSingletons {
    public static final a_2 themeLambda;
    public static final a_2 colorLambda;
    public static final a_2 sizeLambda;

    static {
        Object themeItem = SpacerItems.INSTANCE.getITEM_11();
        themeLambda = new a_2(-1113589946, themeItem, false);

        Object colorItem = SpacerItems.INSTANCE.getITEM_12();
        colorLambda = new a_2(-615080551, colorItem, false);

        Object sizeItem = SpacerItems.INSTANCE.getITEM_13();
        sizeLambda = new a_2(1197972810, sizeItem, false);
    }
}
