/*
 * Coroutine body that stores true under publish_enter_plan_detail through
 * CalendarUtils.putBoolean, using the captured PlanViewModel's application as the context. create
 * rebuilds the lambda around the same view model for each run, and invoke starts it with Unit. The
 * write has no condition, so every run stores the same value.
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

public final class EnterDetailPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel $viewModel;

    public EnterDetailPublisher(PlanViewModel planViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = planViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new EnterDetailPublisher(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EnterDetailPublisher)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The Application is taken from the view model at run time, not when the lambda is built.
        CalendarUtils.putBoolean(this.$viewModel.getApplication(), "publish_enter_plan_detail", true);
        return Unit.INSTANCE;
    }
}
