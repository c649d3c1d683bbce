/*
 * Emits an AudioSetting built from 0 to the view model's audio flow.
 */
package app.startup

import app.audio.AudioSetting

class EmitDefaultAudioSetting(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.getAudioFlow().emit(AudioSetting(0))
    }
}
