package app.ui8

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PageLoadCollector as the Java callers construct it (RestartJob, ActionDispatcher: `new
 * PageLoadCollector(vm, page, index, null)`) and launch it: a coroutine body that runs the suspend
 * PageLoadCollector of PageLoadCollector.kt with the same values. ui5.GotoNextChapterCallback is the
 * same body (plan.ChapterCallback builds it with (vm, -1, position), as ActionDispatcher does).
 */
class PageLoadCollector(
    private val viewModel: BibleViewModel,
    private val page: Int,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PageLoadCollector(viewModel, page, index)
    }
}

/** The IO body PageLoadCollector starts once the chapters are prepared: the language's verse marks (loadBooks). */
fun LoadPageCoroutine(viewModel: BibleViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loadBooks()
}
