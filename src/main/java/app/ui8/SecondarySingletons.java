/*
 * Holds two a_2 instances created once at class initialization. Each is built from a fixed int, a
 * SpacerItems entry (ITEM_14 or ITEM_15) and false.
 */
package app.ui8;

import b0.a_2;

public abstract class SecondarySingletons {
    public static final a_2 primaryLambda;
    public static final a_2 secondaryLambda;

    static {
        Object primaryItem = SpacerItems.INSTANCE.getITEM_14();
        primaryLambda = new a_2(2077986209, primaryItem, false);

        Object secondaryItem = SpacerItems.INSTANCE.getITEM_15();
        secondaryLambda = new a_2(2116376344, secondaryItem, false);
    }
}
