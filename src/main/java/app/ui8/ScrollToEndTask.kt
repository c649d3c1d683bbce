/*
 * Suspend task that acts only when flag1 is true and the event is LAST_ITEM. It then waits 10 ms
 * and scrolls listState to index verses.size + 2, for example 22 for a 20-verse chapter.
 */
package app.ui8

import androidx.compose.runtime.State
import app.bible.bean.ChapterShowBean
import kotlinx.coroutines.CoroutineScope

internal class ScrollToEndTask(
    private val event: ScrollDirection,
    private val listState: E.D_2,
    private val chapter: ChapterShowBean,
    private val flag1: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!flag1.value) return
        if (event != ScrollDirection.LAST_ITEM) return
        kotlinx.coroutines.delay(10L)
        listState.scrollToItem(chapter.verses.size + 2)
    }
}
