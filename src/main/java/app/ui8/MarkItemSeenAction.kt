/*
 * Suspend task that sets isMarked on the readSet items whose positions appear in the view model's
 * verse cache for the current book and chapter; the list is changed in place.
 */
package app.ui8

import app.bible.bean.Chapter2
import app.bible.bean.VerseItem
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class MarkItemSeenAction(
    private val bibleViewModel: BibleViewModel,
    private val currentChapter: Chapter2,
    private val readSet: ArrayList<VerseItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bibleViewModel.verseCache.value
            .filter {
                // A cache entry counts only when both its book and chapter match currentChapter's
                // book index and chapter index; entries for other chapters are skipped.
                it.book == currentChapter.book.index && it.chapter == currentChapter.chapterIndex
            }.forEach { flag ->
                if (flag.paragraphIndex in readSet.indices) {
                    readSet[flag.paragraphIndex].isMarked = true
                }
            }
    }
}
