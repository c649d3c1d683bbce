/*
 * Coroutine body that records whether notifications are enabled. It asks
 * AppScreensKt.areNotificationsEnabled using the view model's application and stores the answer
 * under notification_state through CalendarUtils.putBoolean. create and invoke build a fresh
 * instance around the same PlanViewModel2 for each run and start it with Unit.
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

public final class NotificationStateWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 $viewModel;

    public NotificationStateWriter(PlanViewModel2 planViewModel2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = planViewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationStateWriter(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationStateWriter)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        PlanViewModel2 planViewModel2 = this.$viewModel;
        // The setting is queried when this line runs, so each run stores the state at that moment
        // and not at the time the lambda was built.
        CalendarUtils.putBoolean(planViewModel2.getApplication(), "notification_state", AppScreensKt.areNotificationsEnabled(planViewModel2.getApplication()));
        return Unit.INSTANCE;
    }
}
