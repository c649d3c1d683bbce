package app.quiz

import app.audio.AudioSetting
import app.ui6.AppHelpers

/**
 * The rewarded ad's prompt state (MainViewModel.previousSettings), as showPrompt reads it: 1 is the ask for an ad
 * (Skip, ActionInvoker kind 5, and the quiz hints once their free uses are gone set it); 2 an ad ready, 3 closed
 * with the reward, 4 failed, 5 clicked (AnalyticsRunnable kind 0's codes). Only the ask starts the prompt, so the
 * prompt's own setTheme(AudioSetting(2)) does not start it again (AppHelpers.isActiveStatus).
 */

/** The application, as QuizRedDateCheck names it (QuizViewModel2.d() under another name). */
internal fun QuizViewModel2.context(): android.content.Context = getApplication()

/** The Java date store's body run in the caller's coroutine (ResetWhenEnabledCoroutine). */
internal fun QuizRedDateCoroutine.run() {
    invokeSuspend(Unit)
}
