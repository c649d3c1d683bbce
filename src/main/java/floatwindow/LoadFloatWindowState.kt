/*
 * Rebuilds FloatWindowShowBean from the JSON under "float_window_config", defaulting missing keys.
 * An empty or unparsable string yields a bean stamped with the current time. The !! sits outside
 * the try, so a null preference throws to the caller.
 */
package floatwindow

import app.analytics.AppGlobals
import app.audio.AppUiHelpers
import org.json.JSONObject

internal suspend fun loadFloatWindowState(): FloatWindowShowBean {
    val json = AppUiHelpers.getStringPref(AppGlobals.getAppContext(), "float_window_config")!!
    if (json.isEmpty()) return FloatWindowShowBean(System.currentTimeMillis())
    return try {
        val obj = JSONObject(json)
        FloatWindowShowBean(
            lastShowTime = obj.optLong("lastShowTime", System.currentTimeMillis()),
            showFloatWindowType = obj.optString("showFloatWindowType", "quiz"),
            lastShowPrayType = obj.optString("lastShowPrayType", ""),
            showFloatWindowCount = obj.optInt("showFloatWindowCount", 0)
        )
    } catch (e: Exception) {
        FloatWindowShowBean(System.currentTimeMillis())
    }
}
