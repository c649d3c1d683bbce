/*
 * A one-argument callback that writes an incoming value into a shared Compose state, with the mode
 * fixed at construction choosing which cast and which side effect apply. Most modes only cast and
 * store the value. Modes 14 and 15 also set static debug fields, and modes 16 to 28 also persist
 * the Boolean under a preference key. When switched on, modes 18 and 27 also save a time config
 * and launch a delayed task. Mode 1 returns a StateEffectResult instead of storing anything, and
 * mode 6 builds grid content from the state.
 */
package app.ui

import app.ui6.AppHelpers
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.analytics.AppGlobals
import app.reminder2.SyncManager
import app.bible.support.AppFlags
import app.bible.support.Delayed1000Task
import app.bible.support.Delayed1001Task
import app.settings.RuntimeConfig
import app.ui6.AppScreensKt
import org.json.JSONObject
import java.util.Calendar
import kotlin.random.Random

class SettingUpdater(
    val state: MutableState<Any?>,
    val mode: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type its mode expects, so a null or wrongly typed value makes
     * the cast throw before the state changes.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> state.value = value as Int
            // Ignores value and returns a StateEffectResult wrapping this state with 0, the one
            // branch whose result is not Unit.
            1 -> return StateEffectResult(state, 0)
            2 -> state.value = value as String
            3 -> {
                val event = value as Lifecycle.Event
                // Other lifecycle events are ignored, and on each resume the state gets the
                // current day of month, 1 to 31, so a day change while the screen was away is
                // picked up.
                if (event == Lifecycle.Event.ON_RESUME) {
                    state.value = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                }
            }
            4 -> state.value = value as Boolean
            5 -> state.value = value as Int
            6 -> {
                // The grid size is the number of GridItemType entries, and the item content is
                // bound to this same state.
                val length = GridItemType.values().size
                val itemContent = GridItemContent(state, 0)
                F.j_2.A0(value as F.j_2, length, b0.a_2(-2006767231, itemContent, true))
            }
            7 -> state.value = value as String
            8 -> state.value = value as k0.d_2
            9 -> state.value = value as Float
            10 -> state.value = value as k0.d_2
            11 -> state.value = value as Int
            // Stores a fresh T0.e_2 built from the incoming value's a field rather than the
            // incoming instance itself.
            12 -> state.value = T0.e_2((value as T0.e_2).a)
            13 -> state.value = y0.W_2.e(value as y0.p_2)
            14 -> {
                val enabled = value as Boolean
                state.value = enabled
                // Modes 14 and 15 write the flag to both the state and a static field, which keeps
                // the two equal after each call.
                AppFlags.debugSwitch = enabled
            }
            15 -> {
                val enabled = value as Boolean
                state.value = enabled
                RuntimeConfig.debugOverride = enabled
            }
            16 -> {
                val enabled = value as Boolean
                state.value = enabled
                // Modes 16 to 28 each update the state first and then persist the same Boolean
                // under their own key, using the context from AppGlobals.
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "unlock_current_plan_all", enabled)
            }
            17 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "unlock_all_plan", enabled)
            }
            18 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "show_morning_notification", enabled)
                // Switching off only stores false, and the saved config and any task launched
                // earlier are left as they are.
                if (enabled) {
                    // Current hour, minute plus two
                    val config = JSONObject()
                    // At 08:15 the saved config holds h 8, m 17, type 1000 and s_type 11.
                    config.put("h", Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                    config.put("m", Calendar.getInstance().get(Calendar.MINUTE) + 2)
                    config.put("type", 1000)
                    config.put("s_type", 11)
                    AppHelpers.setStringPref(
                        AppGlobals.getContext(),
                        "show_morning_notification_config",
                        config.toString()
                    )
                    SyncManager.launch(Ib.B_2.c(), Delayed1000Task(2, null))
                }
            }
            19 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "show_guide_debug", enabled)
            }
            20 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "show_introduce_guide", enabled)
            }
            21 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "show_guide_card_ad", enabled)
            }
            22 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "show_guide_cover_card_ad", enabled)
            }
            23 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "show_float_window", enabled)
                if (enabled) {
                    val context = AppGlobals.getContext()
                    // Random multiple of 30, at least 30
                    val interval = Random.nextInt(4) * 30
                    // nextInt(4) gives 0 to 3, so the stored value is 30 for 0 or 1 and otherwise
                    // 60 or 90, which makes 30 twice as likely as either other value.
                    AppHelpers.setIntPref(context, if (interval >= 30) interval else 30, "show_float_window_config")
                    val readContext = AppGlobals.getContext()
                    synchronized(AppScreensKt::class.java) {
                        AppScreensKt.getDebugPreferences(readContext).getInt("show_float_window_config", 60)
                    }
                }
            }
            24 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "load_quiz_full_ad_fail", enabled)
            }
            25 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "load_quiz_banner_failed", enabled)
            }
            26 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "play_audio_time", enabled)
            }
            27 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "show_night_notification", enabled)
                if (enabled) {
                    // Current hour, minute plus two
                    val config = JSONObject()
                    config.put("h", Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                    config.put("m", Calendar.getInstance().get(Calendar.MINUTE) + 2)
                    // Same flow as mode 18, but with type 1001, s_type 12 and its own keys and
                    // task.
                    config.put("type", 1001)
                    config.put("s_type", 12)
                    AppHelpers.setStringPref(
                        AppGlobals.getContext(),
                        "show_night_notification_config",
                        config.toString()
                    )
                    SyncManager.launch(Ib.B_2.c(), Delayed1001Task(2, null))
                }
            }
            28 -> {
                val enabled = value as Boolean
                state.value = enabled
                AppHelpers.setBooleanPref(AppGlobals.getContext(), "guide_bottom_ad_type", enabled)
            }
            else -> state.value = value as Boolean
        }
        return Unit
    }
}
