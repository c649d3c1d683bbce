package app.calendar;

import app.ui.SemanticsBlockLambda;
import app.ui6.AppHelpers;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    public final T.W_2 stateA;
    public final T.W_2 stateB;
    public final T.W_2 stateC;
    public final T.W_2 stateD;
    public final E.D_2 scrollerState;
    public final CalendarViewModel viewModel;

    public SettingsScreenContent(E.D_2 scrollerState, T.W_2 mutableState, T.W_2 mutableState2, T.W_2 mutableState3, CalendarViewModel calendarViewModel, T.W_2 mutableState4) {
        this.scrollerState = scrollerState;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.viewModel = calendarViewModel;
        this.stateD = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.D() is true, only composer.P()
        // runs and nothing below is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            // Each composer.U call here is closed by a composer.r(false), four opens and four
            // closes. Keep them paired when adding steps.
            composer.U(-270267587);
            f0.j_2 companion = f0.j_2.a;
            composer.U(-3687241);
            Object cachedMeasurer = composer.L();
            T.Q_2 empty = T.l_2.a;
            if (cachedMeasurer == empty) {
                // Built only when the slot holds the T.l_2.a sentinel, so later calls reuse the
                // cached measurer.
                cachedMeasurer = s4.c_2.f(composer);
            }
            composer.r(false);
            Z0.s_2 measurer = (Z0.s_2) cachedMeasurer;
            composer.U(-3687241);
            Object cachedScope = composer.L();
            if (cachedScope == empty) {
                cachedScope = s4.c_2.e(composer);
            }
            composer.r(false);
            Z0.o_2 layoutScope = (Z0.o_2) cachedScope;
            composer.U(-3687241);
            Object cachedFlag = composer.L();
            if (cachedFlag == empty) {
                // The flag starts as Boolean.FALSE. It is the only value in this method stored
                // back through composer.g0.
                cachedFlag = T.q_2.M(Boolean.FALSE, T.Q_2.e);
                composer.g0(cachedFlag);
            }
            composer.r(false);
            kotlin.Pair policyPair = AppHelpers.rememberMeasurePolicy(layoutScope, (T.W_2) cachedFlag, measurer, composer);
            y0.I_2 measurePolicy = (y0.I_2) policyPair.a;
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) policyPair.b;
            f0.m_2 modifier = F0.k.a(companion, false, new SemanticsBlockLambda(measurer, 13));
            y0.W_2.a(modifier, b0.f_2.b(composer, -819894182, new PlanScreenContent(layoutScope, function0, this.scrollerState, this.stateA, this.stateB, this.stateC, this.viewModel, this.stateD)), measurePolicy, composer, 48);
            composer.r(false);
        }
        return ib.x_2.a;
    }
}
