/*
 * Describes one time span in milliseconds together with a speed divisor, and requires the start to
 * come strictly before the end. Equality and hashing cover all three fields. writeToParcel writes
 * the start, the end and the divisor in that order, and CREATOR uses EntryCreator with the number
 * 20.
 */
package app.media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

import mediaparcel.EntryCreator;
import mediautil.Checks;
import mediautil.MediaUtil;

/**
 * Represents a slow motion segment.
 */
public final class SlowMotionSegment implements Parcelable {
    /**
     * Starting time of the segment, in ms.
     */
    public final long startTimeMs;

    /**
     * Ending time of the segment, in ms.
     */
    public final long endTimeMs;

    /**
     * Speed divisor of the segment.
     */
    public final int speedDivisor;

    /**
     * A zero-length span such as start 500 and end 500 passes false to checkArgument, and so does
     * any span whose start comes after its end.
     */
    public SlowMotionSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        Checks.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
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
        if (o == null || SlowMotionSegment.class != o.getClass()) {
            return false;
        }
        SlowMotionSegment segment = (SlowMotionSegment) o;
        return startTimeMs == segment.startTimeMs
                && endTimeMs == segment.endTimeMs
                && speedDivisor == segment.speedDivisor;
    }

    @Override
    public int hashCode() {
        // The three fields are boxed into an array and hashed by Arrays.hashCode, so segments that
        // are equal under equals also hash alike.
        return Arrays.hashCode(
                new Object[] {startTimeMs, endTimeMs, speedDivisor});
    }

    @Override
    public String toString() {
        int sdkInt = MediaUtil.sdkInt;
        Locale locale = Locale.US;
        return "Segment: startTimeMs="
                + startTimeMs
                + ", endTimeMs="
                + endTimeMs
                + ", speedDivisor="
                + speedDivisor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The two times are written as longs and the divisor as an int; any reader must consume
        // them in this same order.
        parcel.writeLong(startTimeMs);
        parcel.writeLong(endTimeMs);
        parcel.writeInt(speedDivisor);
    }

    public static final Creator<SlowMotionSegment> CREATOR =
            new EntryCreator(20);
}
