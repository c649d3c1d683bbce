/*
 * Logs a one-time view event whose key is built from the content type and counter, skipping it
 * when the counter is 0 or shownFlag is already set.
 */
package app.plan

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.work.A_2

internal suspend fun LogContentViewJob(
    counter: MutableIntState,
    shownFlag: MutableState<Boolean>,
    context: Context?,
    contentTypeState: MutableState<Number>
) {
    val chapterIndex = counter.intValue
    if (chapterIndex == 0) {
        return
    }
    if (shownFlag.value) {
        return
    }
    val prefix = getRatePopKey(
        contentTypeState.value.toInt(),
        counter.intValue
    ) + "show"
    if (context != null) {
        try {
            val bundle = Bundle()
            bundle.putString("item_id", "")
            A_2.j0(context, prefix, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // The flag is set even when context is null or the call threw, so no retry happens while the
    // flag stays true.
    shownFlag.value = true
}
