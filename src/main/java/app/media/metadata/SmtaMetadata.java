/*
 * Holds a capture frame rate and an SVC temporal layer count for an smta record, and carries them
 * through an Android Parcel. Both the Parcel constructor and writeToParcel handle the float first
 * and the int second. Equality and hashing cover both fields.
 */
package app.media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import mediameta.MetadataEntry;
import mediaparcel.EntryCreator;

/**
 * Metadata entry of an 'smta' record.
 */
public final class SmtaMetadata implements MetadataEntry {
    /**
     * The creator uses number 21, distinct from the other metadata classes.
     */
    public static final Parcelable.Creator<SmtaMetadata> CREATOR =
            new EntryCreator(21);

    /**
     * Capture frame rate.
     */
    public final float captureFrameRate;

    /**
     * Number of SVC temporal layers.
     */
    public final int svcTemporalLayerCount;

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    /**
     * The read order, float then int, must match writeToParcel.
     */
    public SmtaMetadata(Parcel parcel) {
        captureFrameRate = parcel.readFloat();
        svcTemporalLayerCount = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SmtaMetadata.class != obj.getClass()) {
            return false;
        }
        SmtaMetadata smtaMetadata = (SmtaMetadata) obj;
        return captureFrameRate == smtaMetadata.captureFrameRate
                && svcTemporalLayerCount == smtaMetadata.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        // Starts from 527 plus the float's hash, multiplies by 31 and adds the layer count; for
        // example, a rate of 0.0f (hash 0) with 2 layers gives 527 * 31 + 2 = 16339.
        return (Float.valueOf(captureFrameRate).hashCode() + 527)
                * 31
                + svcTemporalLayerCount;
    }

    @Override
    public String toString() {
        return "smta: captureFrameRate="
                + captureFrameRate
                + ", svcTemporalLayerCount="
                + svcTemporalLayerCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(captureFrameRate);
        dest.writeInt(svcTemporalLayerCount);
    }
}
