/*
 * Holds one composable lambda, built once when the class initializes by wrapping
 * DefaultBlock.second with its own fixed integer and false.
 */
package app.coroutines;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultsB
{
    public static final ComposableLambda altDefaultKey;

    static
    {
        DefaultBlock second = DefaultBlock.second;
        ComposableLambda comp = new b0.a_2(-1092249270, second, false);
        altDefaultKey = comp;
    }
}
