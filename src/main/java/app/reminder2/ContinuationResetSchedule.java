/*
 * Continuation for ReminderManager.resetSchedule with a label, the last result and a manager slot.
 * Each resumption records the result and re-enters resetSchedule.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResetSchedule extends ContinuationImpl {
    public ReminderManager reminderManager;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationResetSchedule(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The label's sign bit, set just above, travels in this object into resetSchedule, and its
        // return is passed back as is.
        return this.manager.resetSchedule(this);
    }
}
