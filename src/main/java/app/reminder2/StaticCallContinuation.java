/*
 * Resume state for the static DataStoreRepository.fetchPage, with an index and the owner saved
 * between suspensions. Resuming records the result and calls fetchPage again, passing owner
 * explicitly because the method is static.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticCallContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public final DataStoreRepository owner;
    public DataStoreRepository savedOwner;

    public StaticCallContinuation(DataStoreRepository dataStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataStoreRepository.fetchPage(this.owner, 0, 0L, this);
    }
}
