/*
 * Holds the resume state of DataStoreRepository.ensureChannel, with fields for a
 * NotificationChannel, a Parcelable and two saved objects. invokeSuspend stores the result, flags
 * the label as resumed and calls ensureChannel again with this object.
 */
package app.reminder2;

import android.app.NotificationChannel;
import android.os.Parcelable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public NotificationChannel channel;
    public Parcelable parcel;
    public Object result;
    public int label;
    public final DataStoreRepository owner;
    public Object savedOwner;
    public Object savedValue;

    public ChannelContinuation(DataStoreRepository dataStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureChannel(null, this);
    }
}
