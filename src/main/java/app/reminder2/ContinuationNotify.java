/*
 * Continuation that resumes ReminderManager.dismissNotification, keeping a label, the last result
 * and a NotificationManager slot between resumptions.
 */
package app.reminder2;

import android.app.NotificationManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationNotify extends ContinuationImpl {
    public NotificationManager notificationManager;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationNotify(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every re-entry, and dismissNotification's return is passed
        // back unchanged, including a suspension marker.
        return this.manager.dismissNotification(null, this);
    }
}
