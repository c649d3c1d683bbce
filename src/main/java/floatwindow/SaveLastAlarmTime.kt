/*
 * Computes the next alarm time again and stores it under "float_window_last_alarm_time". The edit
 * is synchronized on the AppUiHelpers class, and apply() writes it asynchronously.
 */
package floatwindow

import app.analytics.AppGlobals
import app.audio.AppUiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveLastAlarmTime() {
    val context = AppGlobals.getAppContext()
    val nextTime = withContext(Dispatchers.IO) {
        getAlarmTime()
    }
    synchronized(AppUiHelpers::class.java) {
        AppUiHelpers.getPrefs(context).edit().putLong("float_window_last_alarm_time", nextTime).apply()
    }
}
