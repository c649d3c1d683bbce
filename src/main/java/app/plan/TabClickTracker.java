/*
 * Coroutine body that passes the event name click_tab_plan and the captured PlanViewModel2's
 * application to CalendarUtils.logEvent. Unlike the other bodies in this package, it returns
 * whatever logEvent returns instead of Unit.INSTANCE, so that value becomes the result of
 * invokeSuspend. create and invoke build a fresh instance around the same view model and start it
 * with Unit.
 */
package app.plan;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.core.CalendarUtils;
import app.ui6.AppScreensKt;

public final class TabClickTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 $viewModel;

    public TabClickTracker(PlanViewModel2 planViewModel2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = planViewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new TabClickTracker(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TabClickTracker)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        return CalendarUtils.logEvent(this.$viewModel.getApplication(), "click_tab_plan");
    }
}
