package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

/**
 * The saved states' Parcelable creator under the name its callers use: R8 merged the CREATORs into one
 * class told apart by kind. The first commit builds only kind 7, the side sheet's state
 * (SideSheetSavedState, read back with the class loader it is given).
 */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
