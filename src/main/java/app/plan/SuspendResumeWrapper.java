/*
 * Continuation frame for PlanViewModel2.resolvePlanKey that keeps the last result and a state
 * word, sets that word's sign bit on resume, then re-enters resolvePlanKey with itself.
 */
package app.plan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeWrapper extends ContinuationImpl {
    public Object result;
    public int state;
    public final PlanViewModel2 this$0;

    public SuspendResumeWrapper(PlanViewModel2 viewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resolvePlanKey(this);
    }
}
