/*
 * Holds the result and label for PlanViewModel.parseAndEmit. On resume, invokeSuspend stores the
 * result, sets label's top bit to mark the resume, and re-enters parseAndEmit with itself.
 */
package app.plan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlanViewModel viewModel;

    public ContinuationD(PlanViewModel planViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.viewModel = planViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlanViewModel.parseAndEmit(this.viewModel, null, this);
    }
}
