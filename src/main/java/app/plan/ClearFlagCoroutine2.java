package app.plan;

import app.ui6.AppScreensKt;

/**
 * Writes FALSE into the PlanDetailViewModel's refreshing state and never writes true. Repeated
 * runs leave the same value.
 */
public final class ClearFlagCoroutine2 extends pb.i_2 implements xb.e_2 {
    public final PlanDetailViewModel viewModel;

    public ClearFlagCoroutine2(PlanDetailViewModel planDetailViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = planDetailViewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new ClearFlagCoroutine2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearFlagCoroutine2) create(obj, (nb.c_2) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanDetailViewModel planDetailViewModel = this.viewModel;
        Boolean bool = Boolean.FALSE;
        Lb.g0_2 mutableState = planDetailViewModel.refreshing;
        mutableState.getClass();
        mutableState.h(null, bool);
        return ib.x_2.a;
    }
}
