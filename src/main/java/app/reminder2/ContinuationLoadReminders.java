/*
 * Continuation object for ReminderManager.loadReminders. It keeps a label, the last result and
 * slots for two ReminderEntry arrays, a current object and an index, and each resumption re-enters
 * loadReminders with itself.
 */
package app.reminder2;

import app.bible.bean.ReminderEntry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationLoadReminders extends ContinuationImpl {
    public ReminderEntry[] entries;
    public ReminderEntry[] buffer;
    public Object current;
    public int index;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationLoadReminders(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The OR above turns, say, label 2 into -2147483646, and the method's return value is
        // passed back unchanged.
        return this.manager.loadReminders(this);
    }
}
