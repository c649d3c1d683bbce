/*
 * Continuation for ReminderManager.toggleReminder, carrying a label, the last result and a manager
 * slot. Resuming records the value and calls toggleReminder with 0 and this object.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationToggleReminder extends ContinuationImpl {
    public ReminderManager reminderManager;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationToggleReminder(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // manager is fixed at construction, so the same ReminderManager instance is re-entered on
        // every resumption.
        return this.manager.toggleReminder(0, this);
    }
}
