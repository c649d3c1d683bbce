/*
 * Holds the suspended state of a PlanViewModel2.loadProgress call, so that resuming re-enters
 * loadProgress with this same object.
 */
package app.plan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationB extends ContinuationImpl {
    public final PlanViewModel2 owner;
    /**
     * Value delivered on resume, stored for loadProgress to read when it re-enters.
     */
    public Object result;
    /**
     * Resume point kept for loadProgress between suspensions; only its sign bit is touched here.
     */
    public int label;

    public OwnerContinuationB(PlanViewModel2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return PlanViewModel2.loadProgress(this.owner, this);
    }
}
