/*
 * After a half-second pause, starts one of two permission guide activities from the application
 * context, choosing the float-window or the notification guide by isFloatWindow.
 */
package app.startup

import android.content.Intent
import app.analytics.AppGlobals
import holy.bible.kjv.verse.audio.ui.splash.OpenFloatWindowPermissionGuideActivity
import holy.bible.kjv.verse.audio.ui.splash.OpenNotificationPermissionGuideActivity
import kotlinx.coroutines.delay

suspend fun permissionGuideContinuation(isFloatWindow: Boolean) {
    delay(500)
    try {
        val intent = if (isFloatWindow) {
            Intent(AppGlobals.getAppContext(), OpenFloatWindowPermissionGuideActivity::class.java)
        } else {
            Intent(AppGlobals.getAppContext(), OpenNotificationPermissionGuideActivity::class.java)
        }
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("no_show_view", false)
        AppGlobals.getAppContext().startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
