package guidecard

import androidx.compose.runtime.Composer
import T.q_2.updateChangedFlags
import app.guide.showGuideCard

/** showGuideCard's restart: the same call again with the same values. */
class GuideCardRestart(
    private val changed: Int,
    private val onContinue: () -> Unit,
    private val enabled: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        showGuideCard(updateChangedFlags(changed or 1), composer, onContinue, enabled)
}
