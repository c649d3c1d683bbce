package app.quiz

import android.content.Context
import app.ads.ContextCallback

/**
 * What the quiz interstitial tells its screen (app.ui.ActionInvoker kind 3 sets it on BibleAdUnit.quizAd before
 * the load): a loaded ad answers onLoaded(true), a failed load onLoaded(false) (as the loaded-already path answers
 * true at once), and the closed ad runs onClose. The ad never fills here, so onLoaded(false) is what comes.
 */
class QuizDialogCallback(
    private val viewModel: QuizViewModel,
    private val onLoaded: (Boolean) -> Unit,
    private val onClose: () -> Unit,
) : ContextCallback() {
    override fun onAdSuccess(context: Context) {
        onLoaded(true)
    }

    override fun onAdFailed() {
        onLoaded(false)
    }

    override fun onAdClose(result: Boolean) {
        onClose()
    }
}
