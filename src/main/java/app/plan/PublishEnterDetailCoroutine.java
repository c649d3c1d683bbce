package app.plan;

import app.ui6.AppScreensKt;
import app.core.CalendarUtils;

/**
 * Publishes the "publish_enter_plan_detail" event with the viewModel's context.
 */
public final class PublishEnterDetailCoroutine extends pb.i_2 implements xb.e_2 {
    public final PlanViewModel viewModel;

    public PublishEnterDetailCoroutine(PlanViewModel planViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = planViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new PublishEnterDetailCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PublishEnterDetailCoroutine) create(obj, (nb.c_2) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Completes with publishEvent's return value rather than ib.x_2.a.
        return CalendarUtils.publishEvent(this.viewModel.getContext(), "publish_enter_plan_detail");
    }
}
