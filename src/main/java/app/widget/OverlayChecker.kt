package app.widget

import app.analytics2.ComposeHelpers

/** Whether the app may draw over other apps (the float-window reminder prompt's check, runReviewPromptCoroutine). */
object OverlayChecker {
    fun canDrawOverlays(): Boolean = ComposeHelpers.canDrawOverlays()
}
