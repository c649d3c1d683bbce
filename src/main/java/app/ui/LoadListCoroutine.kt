package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reload after today's prayer flag is toggled (ToggleAndClearLambda kind 0 launches `LoadListCoroutine(vm, null)`
 * on the Default dispatcher). The first commit has no body for it: written as the view model's reload of today's
 * records, startObservers (the step CacheUpdateCoroutine ends with; a guess).
 */
class LoadListCoroutine(
    private val viewModel: DailyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startObservers()
    }
}
