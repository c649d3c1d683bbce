/*
 * Coroutine body that stores true under the preference key "click_tab_plan" through
 * CalendarUtils.setBooleanPref, then completes with Unit without suspending.
 */
package app.plan;

import app.core.CalendarUtils;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TabClickTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 this$0;

    public TabClickTrackCoroutine(PlanViewModel2 viewModel2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new TabClickTrackCoroutine(this.this$0, continuation);
    }

    /**
     * Runs the body inline on a fresh copy and returns Unit, since nothing in it suspends.
     */
    public final Object invoke(Object obj, Object obj2) {
        TabClickTrackCoroutine tabClickTrackCoroutine = (TabClickTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tabClickTrackCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The context comes from the view model at run time, and every run writes the same true,
        // so repeated runs leave the stored value unchanged.
        CalendarUtils.setBooleanPref(this.this$0.getContext(), "click_tab_plan", true);
        return Unit.INSTANCE;
    }
}
