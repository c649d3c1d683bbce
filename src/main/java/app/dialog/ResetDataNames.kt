package app.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** BottomSheetBehavior.B as ResetDataDialog.show calls it: setState (B(3) = STATE_EXPANDED, the sheet opens fully). */
internal fun <V : View> BottomSheetBehavior<V>.B(state: Int) = setState(state)
