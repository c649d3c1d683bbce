/*
 * Writes the shared state as JSON under "float_window_config", using the same four keys
 * loadFloatWindowState reads. recordShow calls it on the IO dispatcher after replacing state.
 */
package floatwindow

import app.analytics.AppGlobals
import app.audio.AppUiHelpers
import org.json.JSONObject

internal suspend fun saveFloatWindowState() {
    val s = FloatWindowManager.state
    val json = JSONObject().apply {
        put("lastShowTime", s.lastShowTime)
        put("showFloatWindowType", s.showFloatWindowType)
        put("lastShowPrayType", s.lastShowPrayType)
        put("showFloatWindowCount", s.showFloatWindowCount)
    }
    AppUiHelpers.setStringPref(AppGlobals.getAppContext(), "float_window_config", json.toString())
}
