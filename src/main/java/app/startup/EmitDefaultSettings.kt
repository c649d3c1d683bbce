/*
 * Emits AudioSetting(0) to the view model's settings flow, not its audio flow.
 */
package app.startup

import app.audio.AudioSetting

class EmitDefaultSettings(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.getSettingsFlow().emit(AudioSetting(0))
    }
}
