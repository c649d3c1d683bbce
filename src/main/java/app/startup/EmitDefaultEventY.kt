package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * EmitDefaultSettings as the quiz's ResultUpdateLambda starts it (built with a continuation and handed to
 * launchIoIn, as the chat's EmitDefaultEventZ): once the rewarded prompt has an outcome, the settings flow, where
 * the quiz's prompt state lives (showPrompt's setTheme), gets the default AudioSetting(0).
 */
class EmitDefaultEventY(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EmitDefaultSettings(viewModel)()
    }
}
