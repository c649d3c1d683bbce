/*
 * Sets the refreshing flow of the given detail view model to false when run, and does nothing
 * else. create makes a new instance around the same view model, and invoke runs that copy straight
 * away without suspending.
 */
package app.plan;

import app.ui6.AppScreensKt;

public final class ClearFlagCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlanViewModel2 viewModel;

    public ClearFlagCoroutine2(PlanViewModel2 planDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = planDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearFlagCoroutine2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearFlagCoroutine2) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanViewModel2 planDetailViewModel = this.viewModel;
        Boolean bool = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow mutableState = planDetailViewModel.refreshing;
        mutableState.getClass();
        // Writing false when the flow already holds false is allowed; a state flow ignores a value
        // equal to its current one, so collectors see no new emission in that case.
        mutableState.setValue(bool);
        return ib.x_2.a;
    }
}
