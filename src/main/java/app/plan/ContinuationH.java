/*
 * Holds the result and label for PlanViewModel2.loadHistoryData. On resume, invokeSuspend stores
 * the result, sets label's top bit to mark the resume, and re-enters loadHistoryData with itself.
 */
package app.plan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlanViewModel2 repository;

    public ContinuationH(PlanViewModel2 planViewModel2, ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = planViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlanViewModel2.loadHistoryData(this.repository, this);
    }
}
