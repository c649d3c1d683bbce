/*
 * Base for bottom-sheet dialogs in a fixed style. onCreate runs initData, then sets the layout
 * from getLayoutResId, then runs initView, so state is ready before inflation and views are bound
 * after it. onStart opens the sheet fully and turns dragging off.
 */
package lib.androidx.rate.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import lib.androidx.rate.RateResources

abstract class BaseBottomDialog(private val activity: Context) :
    BottomSheetDialog(activity, RateResources.style.PickerBottomSheetDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setContentView(getLayoutResId())
        initView()
    }


    override fun onStart() {
        super.onStart()
        behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    abstract fun getLayoutResId(): Int
    abstract fun initData()
    abstract fun initView()

    override fun show() {
        try {

            // Showing is skipped for a finishing Activity. Anything thrown while showing is
            // printed, not rethrown.
            if ((activity is Activity) && activity.isFinishing) {
                return
            }
            super.show()
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
