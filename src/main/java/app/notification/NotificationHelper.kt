package app.notification

import app.analytics.AppGlobals
import app.ui6.AppScreensKt

/** The notification check for callers without a context (NotificationStateCoroutine): AppScreensKt's, on the app context. */
object NotificationHelper {
    @JvmStatic
    fun areNotificationsEnabled(): Boolean = AppScreensKt.areNotificationsEnabled(AppGlobals.getAppContext())
}
