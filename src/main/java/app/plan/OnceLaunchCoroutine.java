/*
 * Launches BooleanFlowEmitter with false on a scope taken from the plan view model, but only while
 * the shared shown flag is false: the first run starts the job and then sets the flag to true, and
 * later runs return early as long as it stays true. create copies the state and view model, and
 * invoke runs the copy immediately.
 */
package app.plan;

import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.MutableState;

public final class OnceLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState shownFlag;

    public OnceLaunchCoroutine(MutableState mutableState, PlanViewModel planViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.shownFlag = mutableState;
        this.viewModel = planViewModel;
    }

    public final PlanViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OnceLaunchCoroutine(this.shownFlag, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnceLaunchCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        MutableState mutableState = this.shownFlag;
        // A true flag means an earlier run already launched the job, so this run does nothing.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return ib.x_2.a;
        }
        PlanViewModel planViewModel = this.viewModel;
        CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(planViewModel), new BooleanFlowEmitter(planViewModel, false, null));
        // Set only after the launch call returns, so if that call throws the flag stays false and
        // a later run tries again.
        mutableState.setValue(Boolean.TRUE);
        return ib.x_2.a;
    }
}
