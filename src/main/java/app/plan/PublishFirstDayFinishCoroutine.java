/*
 * When run, publishes the event key "publish_first_day_finish" using the plan view model's
 * context, and the value publishEvent returns becomes the result of the body. create wraps the
 * same view model in a new instance, and invoke runs it immediately.
 */
package app.plan;

import app.ui6.AppScreensKt;
import app.core.CalendarUtils;

public final class PublishFirstDayFinishCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlanViewModel viewModel;

    public PublishFirstDayFinishCoroutine(PlanViewModel planViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = planViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PublishFirstDayFinishCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PublishFirstDayFinishCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Whatever publishEvent returns, including null, is passed straight back to the caller of
        // invoke.
        return CalendarUtils.publishEvent(this.viewModel.getContext(), "publish_first_day_finish");
    }
}
