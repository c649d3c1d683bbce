/*
 * Continuation for ReminderManager.loadReminderInfo, keeping a label, the last result and slots
 * for a manager and a ReminderInfoBean. On resumption it stores the incoming value and re-enters
 * loadReminderInfo with a null first argument.
 */
package app.reminder2;

import app.bible.bean.ReminderInfoBean;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationReminderInfo extends ContinuationImpl {
    public ReminderManager reminderManager;
    public ReminderInfoBean info;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationReminderInfo(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Whatever loadReminderInfo returns, a value or a suspension marker, is returned
        // unchanged.
        return this.manager.loadReminderInfo(null, this);
    }
}
