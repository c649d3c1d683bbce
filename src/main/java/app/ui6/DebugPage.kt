package app.ui6

import android.app.Activity
import android.view.ViewGroup
import app.calendar.BottomSheetDialogShower
import android.widget.Toast
import app.ads.AdDebugUtils
import app.settings.RuntimeConfig
import java.util.Calendar
import org.json.JSONObject
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.ComposeHelpers
import app.bible.support.AppFlags
import app.calendar.ToggleAndClearLambda
import app.theme.appColors
import app.ui.DailyViewModel
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R
import kotlin.random.Random

/**
 * Route debug (AdDebugUtils.AdSourceSettings; nothing in the first commit navigates to it). The screen's body is
 * not in the first commit; it holds the debug rows whose handlers are there:
 * - the test switches of SettingUpdater modes 14-28 (that file stays out: its other modes need missing classes),
 *   each written as its mode does: the switch's preference (modes 14 and 15 in memory: AppFlags.debugSwitch,
 *   RuntimeConfig.debugOverride), mode 23 also a float-window interval of 30/60/90 minutes, modes 18 and 27 also the
 *   test notification's config {h, m (now + 2), type, s_type}; the delayed task they then launch (Delayed1000Task /
 *   Delayed1001Task: RequestCodeHandler.handle(100x), whose body is not in the code) stays out. Titles are the
 *   preference keys;
 * - the ad-source picker (AdDebugUtils.showAdSourceList: ActionInvoker kind 1 on each source);
 * - today's forbidden flag (ToggleAndClearLambda kind 0) and clear today's prayer (its default kind:
 *   CacheUpdateCoroutine deletes today's prayer_record rows, toast);
 * - the AI chat quota reset (the used count back to 0, then AiChatSettingsLambda.resetQuotaSuccessToast's toast);
 * - reset data: the reset-data sheet (BottomSheetDialogShower, ResetDataDialog): its "past" and "all" back up and
 *   clear the preferences, then (app.reset.ResetListener) DatabaseResetCoroutine's resetDatabase clears the record
 *   tables, book_setting, reminder settings, dark mode and the user status, the calendar reloads and the app restarts.
 */
fun DebugPage(composer: Composer) {
    val content: @Composable () -> Unit = { Debug() }
    bible.show(composer, content)
}

/** The SettingUpdater modes written here, with their preference keys. */
private val switchModes = listOf(
    16 to "unlock_current_plan_all", 17 to "unlock_all_plan", 19 to "show_guide_debug", 20 to "show_introduce_guide",
    21 to "show_guide_card_ad", 22 to "show_guide_cover_card_ad", 23 to "show_float_window",
    24 to "load_quiz_full_ad_fail", 25 to "load_quiz_banner_failed", 26 to "play_audio_time", 28 to "guide_bottom_ad_type",
)

/** SettingUpdater modes 18 and 27: their preference keys (the config is stored under key + "_config") and types. */
private val notificationModes = listOf(
    "show_morning_notification" to (1000 to 11), "show_night_notification" to (1001 to 12),
)

@Composable
private fun Debug() {
    val colors = appColors()
    val context = LocalContext.current
    val dailyViewModel = remember { ComposeHelpers.getViewModel(DailyViewModel::class.java) }
    val todayForbidden = remember { mutableStateOf(false) }
    val todayReminderOn = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(colors.screenBackground).verticalScroll(rememberScrollState()).padding(horizontal = 18.dp)) {
        Text(
            text = stringResource(R.string.prayer_back),
            modifier = Modifier.padding(top = 12.dp).clickable { ComposeUtils.navigateBack() },
            color = colors.titleColor,
            fontSize = 16.sp
        )
        Text(stringResource(R.string.debug_title), Modifier.padding(vertical = 16.dp), color = colors.titleColor, fontSize = 20.sp)
        // Mode 14: the debug mode, in memory only.
        val debugMode = remember { mutableStateOf(AppFlags.debugSwitch) }
        DebugSwitch("debug", debugMode.value) {
            debugMode.value = it
            AppFlags.debugSwitch = it
        }
        for ((mode, key) in switchModes) {
            val state = remember { mutableStateOf(AppHelpers.getBooleanPref(context, key, false)) }
            DebugSwitch(key, state.value) { enabled ->
                state.value = enabled
                AppHelpers.setBooleanPref(context, key, enabled)
                if (mode == 23 && enabled) {
                    val interval = Random.nextInt(4) * 30
                    AppHelpers.setIntPref(context, if (interval >= 30) interval else 30, "show_float_window_config")
                }
            }
        }
        // Mode 15: the runtime debug override, in memory only.
        val debugOverride = remember { mutableStateOf(RuntimeConfig.debugOverride) }
        DebugSwitch("debug_override", debugOverride.value) {
            debugOverride.value = it
            RuntimeConfig.debugOverride = it
        }
        // Modes 18 and 27: the test morning (type 1000, s_type 11) and night (1001, 12) notification in two minutes.
        for ((key, types) in notificationModes) {
            val state = remember { mutableStateOf(AppHelpers.getBooleanPref(context, key, false)) }
            DebugSwitch(key, state.value) { enabled ->
                state.value = enabled
                AppHelpers.setBooleanPref(context, key, enabled)
                if (enabled) {
                    val config = JSONObject()
                    config.put("h", Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                    config.put("m", Calendar.getInstance().get(Calendar.MINUTE) + 2)
                    config.put("type", types.first)
                    config.put("s_type", types.second)
                    AppHelpers.setStringPref(context, key + "_config", config.toString())
                }
            }
        }
        // The ad-source picker (ActionInvoker kind 1 on each source).
        AdDebugUtils.showAdSourceList(1, currentComposer)
        // ToggleAndClearLambda kind 0: today's "forbidden" flag (the page's own state) turns, the daily list reloads.
        DebugSwitch("today_forbidden", todayForbidden.value) {
            ToggleAndClearLambda(dailyViewModel, todayForbidden, todayReminderOn, 0).invoke()
        }
        // The AI chat's daily limit starts again (ChatQuotaManager's used count), then resetQuotaSuccessToast's toast.
        DebugAction(stringResource(R.string.debug_reset_quota)) { resetChatQuota(context) }
        DebugAction(stringResource(R.string.debug_clear_today_prayer)) {
            ToggleAndClearLambda(dailyViewModel, todayForbidden, todayReminderOn, 1).invoke()
        }
        // The reset-data sheet (BottomSheetDialogShower; its caller is not in the code: the container's height wraps
        // its content, a guess).
        DebugAction(stringResource(R.string.debug_reset_data)) {
            BottomSheetDialogShower(context as Activity, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()).invoke()
        }
    }
}

@Composable
private fun DebugSwitch(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, color = appColors().textPrimary, fontSize = 15.sp, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** The AI chat's daily limit starts again (ChatQuotaManager's used count back to 0), then resetQuotaSuccessToast's toast. */
internal fun resetChatQuota(context: android.content.Context) {
    AppHelpers.setIntPref(context, 0, "ai_chat_daily_quota_used")
    Toast.makeText(context, "重置AiChat每日限额成功", Toast.LENGTH_SHORT).show()
}

@Composable
private fun DebugAction(title: String, onClick: () -> Unit) {
    Text(
        text = title,
        color = appColors().textPrimary,
        fontSize = 16.sp,
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 14.dp)
    )
}
