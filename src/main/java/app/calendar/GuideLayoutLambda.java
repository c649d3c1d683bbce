/*
 * Renders a ConstraintLayout-based guide item as a composable lambda and passes the stored
 * Painter, index and title into its inner content block. On each composition that is not skipped,
 * it builds a modifier chain. It then reads from composer slots a draw callback, a Measurer, a
 * ConstraintLayoutScope and a Boolean state. Next it asks AppHelpers.rememberRemeasureController
 * for a measure policy and a callback. Finally it lays out a ComposeBlockLambda with that policy,
 * on a modifier wrapped with semantics that use the Measurer.
 */
package app.calendar;

import app.ui.LambdaDispatcher;
import app.ui.SemanticsBlockLambda;
import app.ui6.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

public final class GuideLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final Painter $colors;
    public final int $index;
    public final String $title;

    public GuideLayoutLambda(Painter stringProvider, int i, String str) {
        this.$colors = stringProvider;
        this.$index = i;
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This chain is rebuilt on every composition that is not skipped; only the objects
            // below are read back through rememberedValue.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(f0.j_2.a, 1.0f), 0.0f, 0.0f, 10, 0.0f, 11);
            // The draw callback is created once and kept in the composer slot, so later
            // compositions reuse the same LambdaDispatcher instead of allocating a new one.
            composer.startReplaceableGroup(-352124408);
            Object cachedDraw = composer.rememberedValue();
            // Each cached value is compared with T.l_2.a, and on a match a new object is created
            // for that slot.
            Object empty = T.l_2.a;
            if (cachedDraw == empty) {
                cachedDraw = new LambdaDispatcher(4);
                composer.updateRememberedValue(cachedDraw);
            }
            composer.endReplaceableGroup();
            Modifier drawModifier = androidx.compose.ui.draw.a_2.c(paddedModifier, (kotlin.jvm.functions.Function1) cachedDraw);
            // The outer group opened here stays open until after the layout call at the end. The
            // nested groups below sit inside it, so their start and end calls must stay paired and
            // in this order.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object cachedLayoutState = composer.rememberedValue();
            if (cachedLayoutState == empty) {
                cachedLayoutState = s4.c_2.f(composer);
            }
            composer.endReplaceableGroup();
            Measurer layoutState = (Measurer) cachedLayoutState;
            composer.startReplaceableGroup(-3687241);
            Object cachedLayoutScope = composer.rememberedValue();
            if (cachedLayoutScope == empty) {
                cachedLayoutScope = s4.c_2.e(composer);
            }
            composer.endReplaceableGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedLayoutScope;
            composer.startReplaceableGroup(-3687241);
            Object cachedFlag = composer.rememberedValue();
            if (cachedFlag == empty) {
                // The Boolean state starts as false and is stored with updateRememberedValue, so
                // later compositions get the same MutableState object.
                cachedFlag = T.q_2.M(Boolean.FALSE, T.Q_2.e);
                composer.updateRememberedValue(cachedFlag);
            }
            composer.endReplaceableGroup();
            // The returned pair is split into the measure policy used by the layout call and a
            // callback handed to the content block.
            kotlin.Pair policyAndCallback = AppHelpers.rememberRemeasureController(layoutScope, (MutableState) cachedFlag, layoutState, composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyAndCallback.getFirst();
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) policyAndCallback.getSecond();
            // The semantics lambda is built around the same Measurer that the remeasure controller
            // received.
            Modifier semanticsModifier = F0.k.a(drawModifier, false, new SemanticsBlockLambda(layoutState, 10));
            Painter stringProvider = this.$colors;
            int i = this.$index;
            // The content block receives the layout scope, the callback from the remeasure
            // controller, and the stored painter, index and title.
            y0.W_2.a(semanticsModifier, b0.f_2.b(composer, -819894182, new ComposeBlockLambda(layoutScope, callback, stringProvider, i, this.$title)), measurePolicy, composer, 48);
            composer.endReplaceableGroup();
        }
        return ib.x_2.a;
    }
}
