/*
 * Handles one dialog button, chosen by index: 0 calls the activity's i at action.position, 1 opens
 * the gallery picker, 2 only closes, and any other index removes the entry at position from the
 * activity's o list and refreshes its adapter. Each branch dismisses the dialog.
 */
package app.feedback

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import feedback.ui.PhotoAdapter

/**
 * 弹窗按钮点击监听
 */
class DialogClickListener(
    private val dialog: FeedbackDialogState, private val index: Int
) : View.OnClickListener {

	override fun onClick(view: View) {
		with(dialog) {
			when (index) {
				0 -> {
					with(action) {
						(host as FeedbackActivity).i(position)
					}
					dismiss()
					return
				}
				1 -> { // 从相册选择
					with(action) {
						val activity = host as FeedbackActivity
						try {
							// If starting the picker throws, the error is printed and the dialog
							// is still dismissed.
							val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
							intent.run {
								setDataAndType(data, "image/*")
								// The request code is 1004 when j(position) is true and 1002
								// otherwise, so the result arrives marked by case.
								activity.startActivityForResult(
                                    this, if (activity.j(position)) 1004 else 1002
                                )
							}
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					dismiss()
					return
				}
				2 -> {
					dismiss()
					return
				}
				else -> {
					with(action) {
						val activity = host as FeedbackActivity
						// An out-of-range position leaves the list and adapter untouched.
						if (position >= 0 && position < activity.o.size) {
							activity.o.removeAt(position)
							(activity.j.value as PhotoAdapter).notifyDataSetChanged()
							activity.k()
						}
					}
					dismiss()
					return
				}
			}
		}
	}
}
