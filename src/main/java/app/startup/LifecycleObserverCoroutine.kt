package app.startup

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands a lifecycle event of the screen to MainViewModel.lifecycleEvent (app.quiz.EffectLambda
 * launches it on the view model's scope for each event). continuation is the completion R8's
 * coroutine shape passes; callers pass null and it is not used.
 */
class LifecycleObserverCoroutine(
    private val viewModel: MainViewModel,
    private val event: Lifecycle.Event,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lifecycleEvent.emit(event)
    }
}
