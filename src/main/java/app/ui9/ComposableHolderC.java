/*
 * Publishes three b0.a_2 values, each built once at class initialization from an int key, a
 * ComposableBodies content and false.
 */
package app.ui9;

public abstract class ComposableHolderC {

    public static final b0.a_2 holderA = new b0.a_2(145045263, ComposableBodies.SEVENTH_CONTENT, false);
    public static final b0.a_2 holderB = new b0.a_2(-299984462, ComposableBodies.EIGHTH_CONTENT, false);
    public static final b0.a_2 holderC = new b0.a_2(1626113193, ComposableBodies.NINTH_CONTENT, false);
}
