package floatwindow

import app.floatwindow.FloatWindowController
import app.floatwindow.FloatWindowNotifier
import app.reminder2.SyncManager

/**
 * FloatWindowManager's one listener: the overlay window first (it takes the show only with the
 * overlay permission), else the quiz notification (1001, while notifications are on).
 */
class MorningNoticeCtrl : FloatWindowController {
    private val overlay = app.floatwindow.FloatWindowManager()
    private val notifier = FloatWindowNotifier()

    override fun showFloatWindow(floatWindowShowBean: FloatWindowShowBean): Boolean =
        overlay.showFloatWindow(floatWindowShowBean) || notifier.showFloatWindow(floatWindowShowBean)
}

/** FloatWindowManager asks its listeners under this name. */
fun FloatWindowController.tryShow(floatWindowShowBean: FloatWindowShowBean): Boolean =
    showFloatWindow(floatWindowShowBean)

/**
 * The next alarm: one interval of the remote fl config (duration in minutes, 60 by default) from
 * now. A guess: the first commit keeps only its callers, which re-arm the alarm and store this time
 * after every check.
 */
internal fun getAlarmTime(): Long = System.currentTimeMillis() + SyncManager.getDuration() * 60000L

/**
 * Whether a pray show falls back to the quiz. No code shows its rule, so a pray show stays a pray
 * show.
 */
internal fun shouldFallBackToQuiz(): Boolean = false
