package app.calendar;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaHolderThree {
    /**
     * Both lambdas here wrap empty SkippableComposable bodies, instance3 and instance4, so neither
     * renders anything.
     */
    public static final ComposableLambda lambda1 = new ComposableLambda(709258704, SkippableComposable.instance3, false);

    public static final ComposableLambda lambda2 = new ComposableLambda(1158081503, SkippableComposable.instance4, false);
}
