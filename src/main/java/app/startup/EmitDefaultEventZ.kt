package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * EmitDefaultAudioSetting as the chat's Java dispatchers start it (StateDispatchCoroutine, RefreshCoroutine: built
 * with a continuation and handed to launchIoIn): the audio flow gets the default AudioSetting(0) once an outcome
 * has been handled. The quiz's twin, EmitDefaultEventY, is EmitDefaultSettings on the settings flow.
 */
class EmitDefaultEventZ(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EmitDefaultAudioSetting(viewModel)()
    }
}
