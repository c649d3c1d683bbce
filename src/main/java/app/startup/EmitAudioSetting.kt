/*
 * Emits the given audio setting event to the view model's audio flow.
 */
package app.startup

import app.audio.AudioSetting

class EmitAudioSetting(private val viewModel: MainViewModel, private val event: AudioSetting) {
    suspend operator fun invoke() {
        viewModel.getAudioFlow().emit(event)
    }
}
