/*
 * When run, publishes the event key "publish_enter_plan_detail" with the plan view model's context
 * and returns whatever publishEvent returns as the body's result. create copies the view model
 * into a new instance, and invoke runs that copy straight away.
 */
package app.plan;

import app.ui6.AppScreensKt;
import app.core.CalendarUtils;

public final class PublishEnterDetailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlanViewModel viewModel;

    public PublishEnterDetailCoroutine(PlanViewModel planViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = planViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PublishEnterDetailCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PublishEnterDetailCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The result of publishEvent is returned rather than a fixed value, so the caller of
        // invoke receives it as the outcome.
        return CalendarUtils.publishEvent(this.viewModel.getContext(), "publish_enter_plan_detail");
    }
}
