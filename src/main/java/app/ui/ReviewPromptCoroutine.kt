/*
 * Decides whether to prompt from the gap between adController.count and loadBaseUrls, which is
 * read on the IO dispatcher. A gap under 3 returns false, and a gap of exactly 3 saves the time
 * and prompts only when overlays can't be drawn. A larger gap prompts at most weekly when overlays
 * are disallowed, and the time is saved on each prompt or when overlays are allowed.
 */
package app.ui

import app.core.CalendarUtils
import app.ui6.adController
import app.ui6.loadUserStatus
import app.widget.OverlayChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.runReviewPromptCoroutine(): Boolean {
    val l = this@runReviewPromptCoroutine.loadPermissionDate()
    val i = withContext(
        Dispatchers.IO
    ) {
        loadBaseUrls(this@runReviewPromptCoroutine)
    }
    val application = application()
    if (adController == null) {
        adController = loadUserStatus(application)
    }
    // For example, a count of 10 against a stored value of 7 gives 3, the first gap that can
    // prompt.
    val i2 = adController!!.count - i
    val currentTimeMillis = CalendarUtils.currentTimeMillis()
    if (i2 < 3) {
        return false
    }
    if (i2 == 3) {
        this@runReviewPromptCoroutine.saveTimestamp(currentTimeMillis)
        application()
        // Only prompt when overlays cannot be drawn; a failed check counts as no prompt
        return try {
            !OverlayChecker.canDrawOverlays()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    application()
    val overlaysAllowed = try {
        OverlayChecker.canDrawOverlays()
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed check counts as allowed, so the time is saved and false is returned.
        true
    }
    if (overlaysAllowed) {
        this@runReviewPromptCoroutine.saveTimestamp(currentTimeMillis)
        return false
    }
    // Prompt again at most once a week
    val z2 = Math.abs(currentTimeMillis - l) >= 604800000L
    if (z2) {
        this@runReviewPromptCoroutine.saveTimestamp(currentTimeMillis)
    }
    return z2
}
