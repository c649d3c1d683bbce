package app.ui8

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PageLoadCollector as the Java callers construct it (RestartJob, ActionDispatcher: `new
 * PageLoadCollector(vm, page, index, null)`) and launch it: a coroutine body that runs the suspend
 * PageLoadCollector of PageLoadCollector.kt with the same values (the three-value call below can only be that
 * function). ui5.GotoNextChapterCallback builds the same body (plan.ChapterCallback with (vm, -1, position), as
 * ActionDispatcher does).
 */
class PageLoadCollector(
    private val viewModel: BibleViewModel,
    private val page: Int,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PageLoadCollector(viewModel, page, index)
    }
}

/** The IO body PageLoadCollector starts once the chapters are prepared: the language's verse marks (loadBooks). */
fun LoadPageCoroutine(viewModel: BibleViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loadBooks()
}
