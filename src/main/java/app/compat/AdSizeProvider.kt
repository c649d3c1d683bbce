package app.compat

import app.ads.background.AppBackgroundAdManager

/**
 * The rule ResumeVisibilityJob asks before it checks a prompt on the home's resume. Guess: the resume prompt
 * waits while the welcome-back ad (shown on the app's return, AppBackgroundAdManager) is on screen.
 */
object AdSizeProvider {
    fun shouldSkip(): Boolean = AppBackgroundAdManager.instance.isShowing
}
