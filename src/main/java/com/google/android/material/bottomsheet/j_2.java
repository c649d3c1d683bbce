package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.view.View;

/**
 * The reset-data sheet's bottom-sheet callback (BottomSheetDialogShower builds it as j_2(dialog, 1)): the app's own
 * callback, which R8 placed in the library's package. Its body is not in the first commit; as BottomSheetDialog's own
 * callback does (a guess), the sheet closes when it is swiped hidden.
 */
public final class j_2 extends BottomSheetBehavior.BottomSheetCallback {
    private final Dialog dialog;
    private final int kind;

    public j_2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
