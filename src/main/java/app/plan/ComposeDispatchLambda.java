/*
 * A single Function2 class stands in for four composable calls that each take one float. The
 * variant fixed at construction picks which target receives arg and the current Composer. Every
 * branch passes updateChangedFlags(1) instead of the caller's changed value and returns Unit.
 */
package app.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.ui.AdScreens;
import app.reader.ui.ReaderComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int variant;
    public final float arg;

    public ComposeDispatchLambda(float f, int ignored, int variant) {
        this.variant = variant;
        this.arg = f;
    }

    // variant selects which composable is rendered with arg
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants 0, 1 and 2 have their own targets. Any other value, including a negative one,
        // falls to ReaderComposables.ReaderContent.
        switch(this.variant) {
        case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The literal 1 replaces the caller's changed bits, so the callee receives the same
            // flags on every call whatever changedArg held.
            H7.e0_2.N(this.arg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            AdScreens.AdScreen(this.arg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        case 2: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            W3.f_2.a(this.arg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ReaderComposables.ReaderContent(this.arg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        }
    }
}
