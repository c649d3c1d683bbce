/*
 * Holds one metadata entry made of a string key, a raw byte value and two integer indicators, and
 * carries it through an Android Parcel. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them: key, byte array, type int, locale int. Equality and hashing cover all
 * four fields, with the byte array compared and hashed by content.
 */
package app.media.metadata;

import config.ConfigReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import mediameta.MetadataEntry;
import mediaparcel.EntryCreator;
import mediautil.MediaUtil;

/**
 * Represents a single key/value metadata entry.
 */
public final class MdtaMetadata implements MetadataEntry {

    /**
     * Value key.
     */
    public final String key;

    /**
     * Value raw bytes.
     */
    public final byte[] value;

    /**
     * Value type indicator.
     */
    public final int typeIndicator;

    /**
     * Value locale indicator.
     */
    public final int localeIndicator;

    public MdtaMetadata(
            String key,
            byte[] value,
            int typeIndicator,
            int localeIndicator) {
        super();
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.localeIndicator = localeIndicator;
    }

    /**
     * The read order must match writeToParcel exactly; reordering one side without the other
     * shifts every later field.
     */
    public MdtaMetadata(Parcel parcel) {
        String string = parcel.readString();
        int sdkInt = MediaUtil.sdkInt;
        key = string;
        value = parcel.createByteArray();
        typeIndicator = parcel.readInt();
        localeIndicator = parcel.readInt();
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
        if (obj == null || MdtaMetadata.class != obj.getClass()) {
            return false;
        }
        MdtaMetadata mdta = (MdtaMetadata) obj;
        return key.equals(mdta.key)
                && Arrays.equals(value, mdta.value)
                && typeIndicator == mdta.typeIndicator
                && localeIndicator == mdta.localeIndicator;
    }

    @Override
    public int hashCode() {
        // The key's part comes from ConfigReader.combineHash(527, 31, key) and is added to the
        // array's content hash, then typeIndicator and localeIndicator are each folded in as h *
        // 31 + field, so entries equal under equals hash alike.
        return ((((Arrays.hashCode(value) + ConfigReader.combineHash(527, 31, key)) * 31) + typeIndicator)
                * 31)
                + localeIndicator;
    }

    @Override
    public String toString() {
        // Only the key is printed; the bytes and both indicators are left out.
        return "mdta: key="
                + key;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeByteArray(value);
        parcel.writeInt(typeIndicator);
        parcel.writeInt(localeIndicator);
    }

    /**
     * Each metadata class in this package hands EntryCreator its own distinct number.
     */
    public static final Parcelable.Creator<MdtaMetadata> CREATOR =
            new EntryCreator(17);
}
