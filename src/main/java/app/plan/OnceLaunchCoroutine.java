package app.plan;

import app.ui.util.ViewUtilsBase;
import app.ui6.AppScreensKt;

/**
 * Launches BooleanFlowEmitter(viewModel, false) at most once per shownFlag. If the flag is already
 * true, it returns without launching.
 */
public final class OnceLaunchCoroutine extends pb.i_2 implements xb.e_2 {
    public final T.W_2 shownFlag;

    public OnceLaunchCoroutine(T.W_2 mutableState, PlanViewModel planViewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.shownFlag = mutableState;
        this.viewModel = planViewModel;
    }

    public final PlanViewModel viewModel;

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new OnceLaunchCoroutine(this.shownFlag, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnceLaunchCoroutine) create(obj, (nb.c_2) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        T.W_2 mutableState = this.shownFlag;
        // shownFlag must hold a Boolean, and null throws on unboxing.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return ib.x_2.a;
        }
        PlanViewModel planViewModel = this.viewModel;
        ViewUtilsBase.launchIo(androidx.lifecycle.O_2.j(planViewModel), new BooleanFlowEmitter(planViewModel, false, null));
        // The flag is set straight after launching, without waiting, so a rerun will not start a
        // second emitter while the first is still going.
        mutableState.setValue(Boolean.TRUE);
        return ib.x_2.a;
    }
}
