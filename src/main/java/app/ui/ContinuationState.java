/*
 * Continuation frame for DailyViewModel.loadInBackground that keeps its resume value and state
 * label between suspensions.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyViewModel owner;

    public ContinuationState(DailyViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value is stored before loadInBackground is re-entered with this frame, so it
        // can read the value there.
        this.result = value;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return DailyViewModel.loadInBackground(this.owner, this);
    }
}
