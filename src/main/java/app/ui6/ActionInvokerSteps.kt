@file:JvmName("ActionInvokerSteps")

package app.ui6

import android.app.Activity
import app.audio.AppUiHelpers
import app.audio2.DownloadItemStatus
import app.audio2.DownloadMessage
import app.quiz.QuizViewModel2
import app.ui7.ComposeUtils

/*
 * The steps app.ui.ActionInvoker imports from app.ui6 that no first-commit file defines, written from its calls.
 */

/** Whether the downloader's message says it is downloading (the download button then pauses, kind 10). */
fun isDownloading(message: DownloadMessage): Boolean = message.state == DownloadItemStatus.DOWNLOADING

/**
 * Kind 7: the quiz guide's dialog closes with its "do not show again" box. Guess: a ticked box stores the
 * last-step flag that ShowLastStepGuideCheck reads, so the guide is not offered again.
 */
fun markGuideFinished(viewModel: QuizViewModel2, activity: Activity, checked: Boolean) {
    if (checked) AppUiHelpers.setBooleanPref(viewModel.getApplication(), "show_last_step_quiz_guide_dialog")
}

/**
 * Kind 6, the quiz's exit, after the timers stop and the progress resets: the page is left (guess: back to the
 * screen the quiz was opened from; the flag and the callback (null at the one call) only pass through).
 * mask is the shrunk default-argument mask of the call.
 */
fun reportQuizExit(passed: Boolean, activity: Activity, onDone: (() -> Unit)?, mask: Int) {
    ComposeUtils.navigateBack()
    onDone?.invoke()
}
