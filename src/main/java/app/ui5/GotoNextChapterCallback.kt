package app.ui5

import app.ui8.BibleViewModel
import app.ui8.PageLoadCollector
import kotlinx.coroutines.CoroutineScope

/**
 * The body plan.ChapterCallback launches as the reader's chapter job, (vm, -1, position): ui8.PageLoadCollector, which
 * ui.ActionDispatcher builds with the same values.
 */
fun GotoNextChapterCallback(viewModel: BibleViewModel, page: Int, index: Int): suspend CoroutineScope.() -> Unit =
    PageLoadCollector(viewModel, page, index, null)
