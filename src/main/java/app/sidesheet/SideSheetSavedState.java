/*
 * Saved state for a side sheet that stores the behavior's state int on top of the parent view's
 * saved state. writeToParcel writes the parent data first and the int last, and the Parcel
 * constructor reads them in the same order. Changing either order would misread restored state.
 */
package app.sidesheet;

import savedstate.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(7);
  public final int state;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    this.state = source.readInt();
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior<?> behavior) {
    super(superState);
    // The state is taken from the behavior when the view saves itself.
    this.state = behavior.getState();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(this.state);
  }
}
