/*
 * Continuation for ReminderManager.refreshReminder, holding a label, the last result and slots for
 * a manager, a flag, an index and a count. Resuming records the result and calls
 * refreshReminder(0, this).
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRefreshReminder extends ContinuationImpl {
    public ReminderManager reminderManager;
    public boolean flag;
    public int index;
    public int count;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationRefreshReminder(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // With the sign bit set by the OR above, label 1 reads as -2147483647 when refreshReminder
        // receives this object.
        return this.manager.refreshReminder(0, this);
    }
}
