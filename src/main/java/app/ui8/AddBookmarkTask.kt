/*
 * Suspend task, run with a coroutine scope it does not use, that builds BOOKMARK records for the
 * chapter from the view model's current verse cache and passes them, with the forwarder, to
 * updateHighlights.
 */
package app.ui8

import app.bible.bean.Chapter2
import app.bible.bean.HighlightType
import kotlinx.coroutines.CoroutineScope

internal class AddBookmarkTask(
    private val bibleViewModel: BibleViewModel,
    private val chapter: Chapter2,
    private val onSaveSuccess: BooleanForwarder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val myBookmarkManager = bibleViewModel.createRecords(chapter, bibleViewModel.verseCache.value, HighlightType.BOOKMARK)
        bibleViewModel.updateHighlights(myBookmarkManager, onSaveSuccess)
    }
}
