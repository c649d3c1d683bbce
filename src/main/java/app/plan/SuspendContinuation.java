/*
 * Continuation for PlanViewModel.queryCount: on resume it stores the incoming result, sets the top
 * bit of label, and calls queryCount again with itself, passing null as the first argument.
 */
package app.plan;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PlanViewModel viewModel;
    public int label;

    public SuspendContinuation(PlanViewModel planViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = planViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.queryCount(null, this);
    }
}
