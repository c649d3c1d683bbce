/*
 * Continuation for ReminderManager.processReminders, with a label, the last result, a manager slot
 * and an Iterator slot. Each resumption stores the incoming value and re-enters processReminders
 * with a null first argument.
 */
package app.reminder2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationProcessReminders extends ContinuationImpl {
    public ReminderManager reminderManager;
    public Iterator iterator;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationProcessReminders(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Returning the call's value directly lets a suspension marker from processReminders
        // propagate to whoever resumed this continuation.
        return this.manager.processReminders(null, this);
    }
}
