/*
 * Closes the welcome-back activity 1.5 seconds after the job starts, unless it is already
 * finishing.
 */
package launch

import holy.bible.kjv.verse.audio.WelcomeBackActivity

suspend fun finishAfterDelayJob(activity: WelcomeBackActivity) {
    kotlinx.coroutines.delay(1500L)
    if (!activity.isFinishing()) {
        activity.finish()
    }
}
