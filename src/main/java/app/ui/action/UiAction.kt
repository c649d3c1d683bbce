package app.ui.action

import app.ui7.ComposeUtils

/**
 * A screen's click by kind, written from its callers: kind 8 is the quiz cover's back icon
 * (QuizContentLambda, shown when the quiz is opened full screen), which leaves the page.
 */
class UiAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> ComposeUtils.navController?.popBackStack()
        }
    }
}
