/*
 * Resume state for DataStoreRepository.loadFlag with no saved locals beyond the label and the
 * latest result. Resuming records the result, sets the label's sign bit and calls loadFlag with
 * this object.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreRepository owner;

    public FlagContinuation(DataStoreRepository dataStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFlag(this);
    }
}
