/*
 * Holds one shared b0.a_2 built from ChannelIdContinuation.INSTANCE when the class initialises.
 */
package app.ui;

public abstract class ComposeLambdaCacheOne {
    public static final b0.a_2 lambda = new b0.a_2(-1277998682, ChannelIdContinuation.INSTANCE, false);
}
