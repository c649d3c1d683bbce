/*
 * Holds one composable lambda, built once when the class initializes by wrapping
 * DefaultBlock.first with a fixed integer and false.
 */
package app.coroutines;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultsA {
    public static final ComposableLambda defaultKey;

    static {
        DefaultBlock first = DefaultBlock.first;
        ComposableLambda comp = new b0.a_2(1621820099, first, false);
        defaultKey = comp;
    }
}
