/*
 * Holds a single shared ComposableLambda built around SkippableComposable.instance1.
 */
package app.calendar;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaHolderOne {
    public static final ComposableLambda lambda1 = new b0.a_2(1614611971, SkippableComposable.instance1, false);
}
