package mediaparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.media.metadata.MdtaMetadata;
import app.media.metadata.MotionPhotoMetadata;
import app.media.metadata.SlowMotionData;
import app.media.metadata.SlowMotionSegment;
import app.media.metadata.SmtaMetadata;

/**
 * The Parcelable creators the shrinker merged into one class (written from the CREATOR fields of
 * app/media/metadata, which name their kinds): each kind reads back what its class's writeToParcel writes.
 * 17 MdtaMetadata, 18 MotionPhotoMetadata, 21 SmtaMetadata (their Parcel constructors), 19 SlowMotionData (the
 * segment list), 20 SlowMotionSegment (start, end, speed divisor).
 */
@SuppressWarnings("rawtypes")
public final class EntryCreator implements Parcelable.Creator {
    public final int kind;

    public EntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17:
                return new MdtaMetadata(parcel);
            case 18:
                return new MotionPhotoMetadata(parcel);
            case 19: {
                ArrayList<SlowMotionSegment> segments = new ArrayList<>();
                parcel.readList(segments, SlowMotionSegment.class.getClassLoader());
                return new SlowMotionData(segments);
            }
            case 20:
                return new SlowMotionSegment(parcel.readLong(), parcel.readLong(), parcel.readInt());
            default:
                return new SmtaMetadata(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 17:
                return new MdtaMetadata[size];
            case 18:
                return new MotionPhotoMetadata[size];
            case 19:
                return new SlowMotionData[size];
            case 20:
                return new SlowMotionSegment[size];
            default:
                return new SmtaMetadata[size];
        }
    }
}
