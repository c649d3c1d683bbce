/*
 * Waits the given number of milliseconds, then closes the welcome-back activity unless it is
 * already finishing; cancelling the coroutine skips the close.
 */
package launch

import holy.bible.kjv.verse.audio.WelcomeBackActivity

suspend fun finishAfterTimeoutJob(appOpenLoadingMillis: Long, activity: WelcomeBackActivity) {
    kotlinx.coroutines.delay(appOpenLoadingMillis)
    if (!activity.isFinishing()) {
        activity.finish()
    }
}
