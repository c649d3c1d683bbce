package app.plan;

import app.ui6.AppScreensKt;
import app.core.CalendarUtils;

/**
 * Publishes the "publish_first_day_finish" event with the viewModel's context.
 */
public final class PublishFirstDayFinishCoroutine extends pb.i_2 implements xb.e_2 {
    public final PlanViewModel viewModel;

    public PublishFirstDayFinishCoroutine(PlanViewModel planViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = planViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new PublishFirstDayFinishCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PublishFirstDayFinishCoroutine) create(obj, (nb.c_2) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Completes with whatever publishEvent returns instead of ib.x_2.a, so that value becomes
        // the coroutine's result.
        return CalendarUtils.publishEvent(this.viewModel.getContext(), "publish_first_day_finish");
    }
}
