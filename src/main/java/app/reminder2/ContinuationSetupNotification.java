/*
 * Continuation for ReminderManager.setupNotification with a label, the last result and slots for a
 * data object, an Android Context and an index. Each resumption stores the incoming value and
 * re-enters setupNotification(null, 0, this).
 */
package app.reminder2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationSetupNotification extends ContinuationImpl {
    public Object data;
    public Context context;
    public int index;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationSetupNotification(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The method's return, whether a value or a suspension marker, goes back to the resumer as
        // is.
        return this.manager.setupNotification(null, 0, this);
    }
}
