/*
 * Runs GuideHistoryLoader for the given VerseViewModel on the IO dispatcher and, only after it
 * returns, passes A_2.k0 the event guide_history_show with an updated count.
 */
package app.guide

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuideHistoryLogger(
    private val guideState: VerseViewModel,
    private val context: Context,
    private val historyCount: MutableState<*>,
    private val totalHistoryCount: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, GuideHistoryLoader(guideState))

        val size = (historyCount.value as List<*>).size
        // Example: a three-item list in historyCount and a total of 10 give the text "13".
        val total = ((totalHistoryCount.value as Number).toInt() + size).toString()
        A_2.k0(context, "guide_history_show", total)
    }
}
