package app.feedback

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The feedback form's photo source picker, written from its caller (FeedbackActivity.showSelectDialog):
 * a dialog around the option view the activity inflates (layout 2131558476); a click on option i
 * closes it and hands i to [onOption] (0 camera, 1 gallery; the activity does nothing for 2 and 3).
 */
class SelectDialog(context: Context, private val onOption: (Int) -> Unit) : AlertDialog(context) {

    fun onOptionClick(option: Int) {
        dismiss()
        onOption(option)
    }
}
