package app.bible

import android.app.Application
import android.text.TextUtils
import app.reminder2.BibleRepository
import app.state.NoteState
import app.ui8.BibleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The reader's verse search (ActionHandler kind 9, beside InsertHistoryTask): searchQueryState
 * first shows the query as searching, then holds the verses whose text contains it. An empty
 * query searches nothing, as InsertHistoryTask stores nothing for it. continuation is the
 * completion R8's coroutine shape passes; callers pass null and it is not used.
 */
class ChapterSearch(
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    private val viewModel: BibleViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (TextUtils.isEmpty(query)) return
        viewModel.searchQueryState.emit(NoteState(query, emptyList(), true))
        val results = withContext(Dispatchers.IO) {
            BibleRepository().searchVerses(viewModel.getApplication<Application>(), query)
        }
        viewModel.searchQueryState.emit(NoteState(query, results, false))
    }
}
