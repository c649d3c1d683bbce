/*
 * Suspend task that attaches a note to the chapter's verses. It makes a fresh random UUID string
 * as the note id, builds NOTE records from the cached verses with the note text and that id, then
 * passes them with the callback to updateHighlights.
 */
package app.ui8

import app.bible.bean.Chapter2
import app.bible.bean.HighlightType
import app.plan.ChapterCallback
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal class CreateNoteTask(
    private val bibleViewModel: BibleViewModel,
    private val chapter: Chapter2,
    private val note: String,
    private val callbackOf: ChapterCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val noteId = UUID.randomUUID().toString()

        val resultList = bibleViewModel.createRecords(
            chapter,
            bibleViewModel.verseCache.value,
            HighlightType.NOTE,
            note,
            noteId,
        )

        bibleViewModel.updateHighlights(resultList, callbackOf)
    }
}
