package app

import androidx.compose.runtime.Composer
import T.q_2.updateChangedFlags
import app.guide.showAuthGate
import app.guide.showPurchaseGate

/**
 * The restart of a composable that takes nothing but its flags, by kind: 15 is guide/VerseScreensKt.showPurchaseGate,
 * 28 showAuthGate (the two kinds built); each is called again with the same flags.
 */
class RestartLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            15 -> showPurchaseGate(updateChangedFlags(changed or 1), composer)
            28 -> showAuthGate(updateChangedFlags(changed or 1), composer)
        }
    }
}
