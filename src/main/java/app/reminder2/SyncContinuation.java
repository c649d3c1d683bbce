/*
 * Resume state for SyncManager.sync, saving a Context and the owner between suspensions. Each
 * resume stores the result, flags label as resumed and calls sync again with this object.
 */
package app.reminder2;

import android.content.Context;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final SyncManager owner;
    public SyncManager savedOwner;

    public SyncContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
