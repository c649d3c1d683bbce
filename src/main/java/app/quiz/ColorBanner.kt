package app.quiz

import android.content.Context
import app.ads.ContextCallback
import app.audio.AudioSetting
import app.startup.MainViewModel

/**
 * The quiz screen's rewarded-ad callback (EffectLambda kind 0 registers it for as long as the
 * screen shows). A finished ad gives the reward showPrompt gives when an ad is already held: the
 * setting 2. Kinds other than 0 react to no event.
 */
class ColorBanner(private val viewModel: MainViewModel, private val kind: Int) : ContextCallback() {
    override fun onAdSuccess(context: Context) {
        if (kind == 0) {
            viewModel.setTheme(AudioSetting(2))
        }
    }
}
