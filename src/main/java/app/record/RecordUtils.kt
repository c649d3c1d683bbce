package app.record

import android.text.TextUtils
import androidx.compose.foundation.clickable
import app.plan3.PlanRecordBean

object RecordUtils {
    /** A stored plan record; the empty PlanRecordBean() that stands for "none" has no type. */
    fun isValid(record: PlanRecordBean): Boolean = !TextUtils.isEmpty(record.type)

    /**
     * Sets both states to the flag. Only StateUpdateCallback kind 1 calls it (with false, on every lifecycle event
     * but ON_RESUME); that the two states take the flag alike is a guess from the name and that call.
     */
    fun updateStates(first: androidx.compose.runtime.MutableState<Any?>, second: androidx.compose.runtime.MutableState<Any?>, flag: Boolean) {
        first.value = flag
        second.value = flag
    }

    /**
     * ComposeStateFunction kind 0 (no body in the first commit; nothing draws it): an area of [modifier] that runs
     * [action] when tapped (a guess from the name and its two parameters).
     */
    @JvmStatic
    fun ClickableContent(modifier: androidx.compose.ui.Modifier, action: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) { androidx.compose.foundation.layout.Box(modifier.clickable(onClick = action)) }

    /** plan.IntPairCaller kinds 3-5 (no body in the first commit): two buttons or a dialog of the two callbacks (guesses). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showRecordActions(first: () -> Unit, second: () -> Unit) = app.plan.pairButtons(first, second)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showRecordDialog(first: () -> Unit, second: () -> Unit) = app.plan.pairDialog(first, second)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showRecordList(first: () -> Unit, second: () -> Unit) = app.plan.pairButtons(first, second)
}
