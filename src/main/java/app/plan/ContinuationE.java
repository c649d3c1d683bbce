/*
 * Holds the result, the label and a saved PlanViewModel in L$0 (which no code here sets) for
 * PlanViewModel.loadPlanDetail. When resumed, it stores the result, sets label's top bit to mark
 * the resume, and calls loadPlanDetail again with itself.
 */
package app.plan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public PlanViewModel L$0;
    public Object result;
    public int label;
    public final PlanViewModel viewModel2;

    public ContinuationE(PlanViewModel planViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.viewModel2 = planViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.loadPlanDetail(null, 0, false, this);
    }
}
