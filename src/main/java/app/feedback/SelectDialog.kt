package app.feedback

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The feedback form's photo source picker, written from its caller (FeedbackActivity.showSelectDialog):
 * a dialog around the option view the activity inflates (layout 2131558476); a click on option i
 * closes it and hands i to [onOption] (0 camera, 1 gallery; 2 and 3 go to DialogClickListener).
 */
class SelectDialog(context: Context, private val onOption: (Int) -> Unit) : AlertDialog(context) {

    /** The form and the photo slot the picker was opened for (FeedbackActivity.showSelectDialog sets it). */
    lateinit var action: DialogAction

    fun onOptionClick(option: Int) {
        // 2 (cancel) and 3 (remove the photo) are the first commit's DialogClickListener's; the activity's
        // handler takes 0 and 1.
        if (option >= 2) return DialogClickListener(this, option).onClick(window!!.decorView)
        dismiss()
        onOption(option)
    }
}
