/*
 * Resume state for DataStoreRepository.iterateItems, keeping an Iterator field and the owner
 * between suspensions. Each resume stores the incoming result, marks the label and calls
 * iterateItems again with this object.
 */
package app.reminder2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;
    public final DataStoreRepository owner;
    public DataStoreRepository savedOwner;

    public IterateContinuation(DataStoreRepository dataStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.iterateItems(null, this);
    }
}
