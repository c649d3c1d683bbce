package app.calendar;

import app.ui.LambdaDispatcher;
import app.ui.SemanticsBlockLambda;
import app.ui6.AppHelpers;

/**
 * Lays out one guide item on a full-width, padded, drawn and semantics-wrapped modifier, and
 * passes the index and title to the inner block.
 */
public final class GuideLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final o0.b_2 $colors;
    public final int $index;
    public final String $title;

    public GuideLayoutLambda(o0.b_2 stringProvider, int i, String str) {
        this.$colors = stringProvider;
        this.$index = i;
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            f0.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(f0.j_2.a, 1.0f), 0.0f, 0.0f, 10, 0.0f, 11);
            composer.U(-352124408);
            Object cachedDraw = composer.L();
            T.Q_2 empty = T.l_2.a;
            if (cachedDraw == empty) {
                // A new LambdaDispatcher is made only when the cached slot holds the empty marker.
                // Later passes reuse the stored one.
                cachedDraw = new LambdaDispatcher(4);
                composer.g0(cachedDraw);
            }
            composer.r(false);
            f0.m_2 drawModifier = androidx.compose.ui.draw.a_2.c(paddedModifier, (kotlin.jvm.functions.Function1) cachedDraw);
            composer.U(-270267587);
            composer.U(-3687241);
            Object cachedLayoutState = composer.L();
            if (cachedLayoutState == empty) {
                cachedLayoutState = s4.c_2.f(composer);
            }
            composer.r(false);
            Z0.s_2 layoutState = (Z0.s_2) cachedLayoutState;
            composer.U(-3687241);
            Object cachedLayoutScope = composer.L();
            if (cachedLayoutScope == empty) {
                cachedLayoutScope = s4.c_2.e(composer);
            }
            composer.r(false);
            Z0.o_2 layoutScope = (Z0.o_2) cachedLayoutScope;
            composer.U(-3687241);
            Object cachedFlag = composer.L();
            if (cachedFlag == empty) {
                // The flag starts as false and is created once, then reused across passes.
                cachedFlag = T.q_2.M(Boolean.FALSE, T.Q_2.e);
                composer.g0(cachedFlag);
            }
            composer.r(false);
            // Returns a pair: the measure policy, used for the layout call, and a callback, handed
            // to the content block.
            kotlin.Pair policyAndCallback = AppHelpers.rememberRemeasureController(layoutScope, (T.W_2) cachedFlag, layoutState, composer);
            y0.I_2 measurePolicy = (y0.I_2) policyAndCallback.a;
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) policyAndCallback.b;
            // Built on drawModifier, so the semantics block sees the same padded, full-width,
            // drawn modifier.
            f0.m_2 semanticsModifier = F0.k.a(drawModifier, false, new SemanticsBlockLambda(layoutState, 10));
            o0.b_2 stringProvider = this.$colors;
            int i = this.$index;
            y0.W_2.a(semanticsModifier, b0.f_2.b(composer, -819894182, new ComposeBlockLambda(layoutScope, callback, stringProvider, i, this.$title)), measurePolicy, composer, 48);
            composer.r(false);
        }
        return ib.x_2.a;
    }
}
