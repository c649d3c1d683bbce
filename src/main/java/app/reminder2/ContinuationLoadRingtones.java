/*
 * Continuation for ReminderManager.loadRingtones, carrying a label, the last result and slots for
 * a manager reference, an ArrayList and an org.json JSONArray. Resuming stores the result and
 * calls loadRingtones again with this object.
 */
package app.reminder2;

import java.util.ArrayList;

import org.json.JSONArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationLoadRingtones extends ContinuationImpl {
    public ReminderManager reminderManager;
    public ArrayList list;
    public JSONArray json;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationLoadRingtones(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The returned value, whether a result or a suspension marker, is handed back to the
        // resumer as is.
        return this.manager.loadRingtones(this);
    }
}
