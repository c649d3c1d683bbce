/*
 * Continuation for ReminderManager.scheduleReminder, holding a label, the last result and slots
 * for a manager, an Android Context, an argument object and a start index. Resuming re-enters
 * scheduleReminder with null and 0 as its first two arguments.
 */
package app.reminder2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationScheduleReminder extends ContinuationImpl {
    public ReminderManager reminderManager;
    public Context context;
    public Object argument;
    public int startIndex;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationScheduleReminder(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // For example, a label of 3 is -2147483645 after the OR above when scheduleReminder
        // receives this object.
        return this.manager.scheduleReminder(null, 0, this);
    }
}
