/*
 * Holds the resume state of DataStoreRepository.findBoundary: a label, the latest result, and
 * fields for an index, an offset and the owner.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundaryContinuation extends ContinuationImpl {
    public int index;
    public long offset;
    public Object result;
    public int label;
    public final DataStoreRepository owner;
    public DataStoreRepository savedOwner;

    public BoundaryContinuation(DataStoreRepository dataStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit that the Kotlin suspend pattern reads as a resumption, and keeps the
        // lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findBoundary(0L, 0, this);
    }
}
