package app.plan;

import app.ui6.AppScreensKt;
import app.core.CalendarUtils;

/**
 * Publishes the "publish_whole_plan_finish" event with the viewModel's context.
 */
public final class PublishWholePlanFinishCoroutine extends pb.i_2 implements xb.e_2 {
    public final PlanViewModel viewModel;

    public PublishWholePlanFinishCoroutine(PlanViewModel planViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = planViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new PublishWholePlanFinishCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PublishWholePlanFinishCoroutine) create(obj, (nb.c_2) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Completes with publishEvent's return value, not ib.x_2.a, so a caller reading the result
        // gets that value.
        return CalendarUtils.publishEvent(this.viewModel.getContext(), "publish_whole_plan_finish");
    }
}
