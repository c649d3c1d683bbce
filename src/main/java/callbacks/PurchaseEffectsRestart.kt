package callbacks

import android.app.Activity
import androidx.compose.runtime.Composer
import T.q_2.updateChangedFlags
import app.audio.AudioSetting
import app.guide.handlePurchaseState
import app.startup.MainViewModel

/** handlePurchaseState's restart: the same call again with the same values (kind: the only one built is 1). */
class PurchaseEffectsRestart(
    private val activity: Activity,
    private val state: AudioSetting,
    private val viewModel: MainViewModel,
    private val changed: Int,
    @Suppress("unused") private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        handlePurchaseState(activity, state, viewModel, composer, updateChangedFlags(changed or 1))
}
