/*
 * Handles taps on a photo cell: clickType 0 selects the photo at index, and any other value
 * removes it and refreshes the list.
 */
package feedback.ui

import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity

class FeedbackClickListener(
	val adapter: PhotoAdapter,
	val index: Int,
	val clickType: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (clickType) {
			0 -> FeedbackActivity.handleSelectClick(adapter.host.target as FeedbackActivity, true, index)
			else -> {
				val activity = adapter.host.target as FeedbackActivity
				// An index outside the list is ignored.
				if (index in activity.imageUriList.indices) {
					activity.imageUriList.removeAt(index)
					adapter.notifyDataSetChanged()
					activity.updateTipVisibility()
				}
			}
		}
	}
}
