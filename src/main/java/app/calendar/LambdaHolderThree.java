/*
 * Holds two shared ComposableLambda values, built around SkippableComposable instances 3 and 4.
 */
package app.calendar;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaHolderThree {
    public static final ComposableLambda lambda1 = new b0.a_2(709258704, SkippableComposable.instance3, false);

    public static final ComposableLambda lambda2 = new b0.a_2(1158081503, SkippableComposable.instance4, false);
}
