package app.calendar;

import app.ui.SemanticsBlockLambda;
import app.ui6.AppHelpers;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final LazyListState scrollerState;
    public final CalendarViewModel viewModel;

    public SettingsScreenContent(LazyListState scrollerState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CalendarViewModel calendarViewModel, MutableState mutableState4) {
        this.scrollerState = scrollerState;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.viewModel = calendarViewModel;
        this.stateD = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
        // runs and nothing below is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each composer.U call here is closed by a composer.endReplaceableGroup(), four opens and four
            // closes. Keep them paired when adding steps.
            composer.startReplaceableGroup(-270267587);
            Modifier companion = f0.j_2.a;
            composer.startReplaceableGroup(-3687241);
            Object cachedMeasurer = composer.rememberedValue();
            Object empty = T.l_2.a;
            if (cachedMeasurer == empty) {
                // Built only when the slot holds the T.l_2.a sentinel, so later calls reuse the
                // cached measurer.
                cachedMeasurer = s4.c_2.f(composer);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) cachedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = s4.c_2.e(composer);
            }
            composer.endReplaceableGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedScope;
            composer.startReplaceableGroup(-3687241);
            Object cachedFlag = composer.rememberedValue();
            if (cachedFlag == empty) {
                // The flag starts as Boolean.FALSE. It is the only value in this method stored
                // back through composer.g0.
                cachedFlag = T.q_2.M(Boolean.FALSE, T.Q_2.e);
                composer.updateRememberedValue(cachedFlag);
            }
            composer.endReplaceableGroup();
            kotlin.Pair policyPair = AppHelpers.rememberMeasurePolicy(layoutScope, (MutableState) cachedFlag, measurer, composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.a;
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) policyPair.b;
            Modifier modifier = F0.k.a(companion, false, new SemanticsBlockLambda(measurer, 13));
            y0.W_2.a(modifier, b0.f_2.b(composer, -819894182, new PlanScreenContent(layoutScope, function0, this.scrollerState, this.stateA, this.stateB, this.stateC, this.viewModel, this.stateD)), measurePolicy, composer, 48);
            composer.endReplaceableGroup();
        }
        return ib.x_2.a;
    }
}
