/*
 * Holds the suspended state of DataStoreRepository.setReminderTime: the last resumed result, the
 * label bits and repository references. On resumption invokeSuspend stores the result, marks the
 * bits and calls setReminderTime again with this object as its continuation.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReminderLoadContinuation extends ContinuationImpl {
    public DataStoreRepository manager;
    public Object result;
    public int labelBits;
    public final DataStoreRepository owner;

    public ReminderLoadContinuation(DataStoreRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the resumption so the suspend function reuses this continuation
        labelBits |= 0x80000000;
        return owner.setReminderTime(0L, 0, this);
    }
}
