/*
 * Builds the verse list on Dispatchers.IO, then emits it to verseListState.
 */
package app.ui8

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVersesJob(viewModel: BibleViewModel) {
    val list = withContext(Dispatchers.IO) { FetchPlanCoroutine(viewModel) }
    viewModel.verseListState.emit(list)
}
