/*
 * Keeps the resumable state of ReminderManager.buildSchedule as a Kotlin coroutine continuation.
 * It holds a label, the last result and public slots for an ArrayList, a List and an object, and
 * each resumption re-enters that method.
 */
package app.reminder2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationBuildSchedule extends ContinuationImpl {
    public ArrayList items;
    public List list;
    public Object data;
    public int label;
    public Object result;
    public final ReminderManager manager;


    public ContinuationBuildSchedule(ReminderManager this$o, ContinuationImpl continuation) {
        super(continuation);
        this.manager = this$o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Because the OR above keeps the low bits, label 1 becomes -2147483647. Whatever
        // buildSchedule returns, a value or a suspension marker, goes back to the resumer
        // unchanged.
        return this.manager.buildSchedule(this);
    }
}
