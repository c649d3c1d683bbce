/*
 * Holds five long values, a start position and size for both a photo and a video plus the photo's
 * presentation time in microseconds, and carries them through an Android Parcel. The Parcel
 * constructor reads the longs in the same order writeToParcel writes them. Equality compares all
 * five fields, and hashCode folds them in that same order with the usual multiplier of 31.
 */
package app.media.metadata;

import app.serial.AbstractEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import mediameta.MetadataEntry;
import mediaparcel.EntryCreator;

/**
 * Represents motion photo metadata.
 */
public final class MotionPhotoMetadata implements MetadataEntry {
    /**
     * The creator is built with the number 18, distinct from the other metadata classes here.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
            new EntryCreator(18);

    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Fields are read in declaration order and must match writeToParcel; a mismatch silently swaps
     * values rather than failing.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        photoStartPosition = parcel.readLong();
        photoSize = parcel.readLong();
        photoPresentationTimestampUs = parcel.readLong();
        videoStartPosition = parcel.readLong();
        videoSize = parcel.readLong();
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhoto = (MotionPhotoMetadata) obj;
        return photoStartPosition == motionPhoto.photoStartPosition
                && photoSize == motionPhoto.photoSize
                && photoPresentationTimestampUs == motionPhoto.photoPresentationTimestampUs
                && videoStartPosition == motionPhoto.videoStartPosition
                && videoSize == motionPhoto.videoSize;
    }

    @Override
    public int hashCode() {
        // Each long is first reduced to an int by AbstractEncoder.longHash. The fold starts at 527
        // plus the first field's part, then each later field multiplies the running value by 31
        // and adds its own part, overflow wrapping as int arithmetic does.
        return ((((((AbstractEncoder.longHash(photoStartPosition)
                + 527)
                * 31)
                + AbstractEncoder.longHash(photoSize))
                * 31
                + AbstractEncoder.longHash(photoPresentationTimestampUs))
                * 31
                + AbstractEncoder.longHash(videoStartPosition))
                * 31)
                + AbstractEncoder.longHash(videoSize);
    }

    @Override
    public String toString() {
        // All five fields are printed in declaration order, unlike the key-only output of the mdta
        // entry.
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay in step with the Parcel constructor above.
        dest.writeLong(photoStartPosition);
        dest.writeLong(photoSize);
        dest.writeLong(photoPresentationTimestampUs);
        dest.writeLong(videoStartPosition);
        dest.writeLong(videoSize);
    }
}
