/*
 * Holds the result, the label and a saved PlanViewModel in L$0 (which no code here sets) for
 * PlanViewModel.loadDataInternal. On resume, it stores the result, sets label's top bit to mark
 * the resume, and re-enters loadDataInternal with 0 and itself.
 */
package app.plan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public PlanViewModel L$0;
    public Object result;
    public int label;
    public final PlanViewModel viewModel2;

    public ViewModelContinuation(PlanViewModel planViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.viewModel2 = planViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlanViewModel.loadDataInternal(this.viewModel2, 0, this);
    }
}
