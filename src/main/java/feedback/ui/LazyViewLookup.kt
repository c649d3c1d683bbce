/*
 * Finds one view of a photo cell each time it is invoked: kind 0 the delete icon, 1 the select
 * card, any other the image.
 */
package feedback.ui

import android.view.View
import holy.bible.kjv.verse.audio.R
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView

class LazyViewLookup(
	val root: View,
	val kind: Int
) : Function0<Any> {
	override fun invoke(): Any {
		return when (kind) {
			0 -> root.findViewById<ImageView>(R.id.delete)
			1 -> root.findViewById<MaterialCardView>(R.id.selectCard)
			else -> root.findViewById<ImageView>(R.id.img)
		}
	}
}
