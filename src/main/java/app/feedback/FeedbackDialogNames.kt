package app.feedback

import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import feedback.ui.PhotoAdapter

/*
 * The names DialogClickListener (the picker's option clicks) reads, as it reads them: its dialog is the form's
 * SelectDialog, whose action is the form and the photo slot it was opened for; on the form, i = launchCamera,
 * j(position) = selectIndex, o = the chosen photos, j.value = the grid's adapter, k = updateTipVisibility.
 */
typealias FeedbackDialogState = SelectDialog

class DialogAction(val host: Any, val position: Int)

internal fun FeedbackActivity.i(position: Int) = launchCamera(position)

internal fun FeedbackActivity.j(position: Int) = selectIndex(position)

internal val FeedbackActivity.o: ArrayList<android.net.Uri> get() = imageUriList

internal val FeedbackActivity.j: Lazy<PhotoAdapter> get() = lazyOf(photoAdapter)

internal fun FeedbackActivity.k() = updateTipVisibility()
