package app.content;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The paywall sheet's singleton composable lambdas (the first commit has no file of this name; PaywallSheetContent
 * kind 1 reads only headerIcon): the AnimatedVisibility content of its 52 dp header box, FadingIconContent (the
 * gradient circle with the icon).
 */
public final class PaywallSingletons {
    private PaywallSingletons() {
    }

    public static final Function3 headerIcon = new b0.a_2(-1, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
            FadingIconContentKt.FadingIconContent(scope, composer, changed);
            return Unit.INSTANCE;
        }
    }, false);
}
