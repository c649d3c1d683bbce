/*
 * Holds an ordered list of slow motion segments and checks at construction that no segment starts
 * before the previous one ends. Equality, hashing and printing all delegate to the list, and
 * writeToParcel writes the list as a whole.
 */
package app.media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mediameta.MetadataEntry;
import mediaparcel.EntryCreator;
import mediautil.Checks;

/**
 * Holds the slow motion segments.
 */
public final class SlowMotionData implements MetadataEntry {
    public static final Parcelable.Creator<SlowMotionData> CREATOR =
            new EntryCreator(19);

    /**
     * Raw list whose elements are cast to SlowMotionSegment by the constructor's check.
     */
    public final ArrayList segments;

    /**
     * The constructor walks adjacent pairs while remembering the previous segment's end. For
     * example, spans 0 to 100 then 100 to 200 pass because 100 is not below 100, while 0 to 100
     * then 50 to 200 set isInvalid at i = 1. An empty or one-element list never enters the loop,
     * and the list is stored before the check runs.
     */
    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        boolean isInvalid = false;
        if (!segments.isEmpty()) {
            long endTimeMs = ((SlowMotionSegment) segments.get(0)).endTimeMs;
            int i = 1;
            while (true) {
                int size = segments.size();
                isInvalid = false;
                if (i >= size) {
                    break;
                }
                if (((SlowMotionSegment) segments.get(i)).startTimeMs < endTimeMs) {
                    isInvalid = true;
                    break;
                }
                endTimeMs = ((SlowMotionSegment) segments.get(i)).endTimeMs;
                i++;
            }
        }
        Checks.checkArgument(!isInvalid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SlowMotionData.class != o.getClass()) {
            return false;
        }
        SlowMotionData data = (SlowMotionData) o;
        return segments.equals(data.segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "SlowMotion: segments="
                + segments;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList writes each element, and the elements are Parcelable segments.
        parcel.writeList(segments);
    }
}
