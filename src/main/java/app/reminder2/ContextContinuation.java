/*
 * Resume state for DataStoreRepository.queryWithContext, keeping a Context and the owner across
 * suspensions. Each resume records the incoming result and re-enters queryWithContext with this
 * continuation.
 */
package app.reminder2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final DataStoreRepository owner;
    public DataStoreRepository savedOwner;

    public ContextContinuation(DataStoreRepository dataStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryWithContext(null, this);
    }
}
