/*
 * Holds a single shared ComposableLambda built around SkippableComposable.instance2.
 */
package app.calendar;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaHolderTwo {
    public static final ComposableLambda lambda1 = new b0.a_2(-156623088, SkippableComposable.instance2, false);
}
