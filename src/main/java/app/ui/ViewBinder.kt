/*
 * Kind 0 stores the Boolean argument in the state held by firstView, and sets secondView's state
 * true unless visibleState's text is blank. Any other kind looks up the two lottie views in the
 * given root, stores them in the refs and sets visibleState to true. The refs hold states in one
 * kind and views in the other, and visibleState holds text in one and true in the other, so one
 * set of holders can't serve both kinds.
 */
package app.ui

import android.view.View
import androidx.compose.runtime.MutableState
import app.dao.StringUtils
import holy.bible.kjv.verse.audio.R
import kotlin.jvm.internal.Ref

class ViewBinder(
    private val firstView: Ref.ObjectRef<Any?>,
    private val secondView: Ref.ObjectRef<Any?>,
    private val visibleState: MutableState<*>,
    private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(m: Any?): Any? = when (kind) {
        0 -> kotlin.Unit.also {
            val value = m as Boolean
            (firstView.element as MutableState<Boolean>).value = value
            if (!StringUtils.isBlankText(visibleState.value as String)) {
                (secondView.element as MutableState<Boolean>).value = true
            }
        }
        else -> kotlin.Unit.also {
            val view = m as View
            // Either view is null when the root has no matching id.
            firstView.element = view.findViewById<View>(R.id.c1_prayer_tx_lottie)
            secondView.element = view.findViewById<View>(R.id.c1_prayer_by_tx_lottie)
            (visibleState as MutableState<Any?>).value = true
        }
    }
}
