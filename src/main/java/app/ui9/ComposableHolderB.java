/*
 * Builds six b0.a_2 values in one static initializer, each from an int key, a ComposableBodies
 * content and false, and publishes the second and fourth as holderA and holderB.
 */
package app.ui9;

public abstract class ComposableHolderB {

    public static final b0.a_2 holderA;
    public static final b0.a_2 holderB;

    static {
        // Some of these lambdas are built but never stored.
        new b0.a_2(-1191196414, ComposableBodies.FIRST_CONTENT, false);
        holderA = new b0.a_2(-1714947556, ComposableBodies.SECOND_CONTENT, false);
        new b0.a_2(940585655, ComposableBodies.THIRD_CONTENT, false);
        holderB = new b0.a_2(-514020075, ComposableBodies.FOURTH_CONTENT, false);
        new b0.a_2(-77728607, ComposableBodies.FIFTH_CONTENT, false);
        new b0.a_2(751559566, ComposableBodies.SIXTH_CONTENT, false);
    }
}
