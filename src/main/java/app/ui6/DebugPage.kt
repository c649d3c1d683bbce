package app.ui6

import android.app.Application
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics2.ComposeHelpers
import app.bible.support.AppFlags
import app.calendar.CalendarViewModel
import app.calendar.ToggleAndClearLambda
import app.calendar.resetDatabase
import app.theme.appColors
import app.ui.DailyViewModel
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Route debug (AdDebugUtils.AdSourceSettings; nothing in the first commit navigates to it). The screen's body is
 * not in the first commit; it holds the debug rows whose handlers are there:
 * - the test switches of SettingUpdater modes 14, 16, 17, 19-26 and 28 (that file stays out: its other modes need
 *   missing classes), each written as its mode does: the switch's preference (mode 14 the in-memory debug mode),
 *   mode 23 also a float-window interval of 30/60/90 minutes. Their titles are their preference keys. Modes 15, 18
 *   and 27 are left out: RuntimeConfig and the Delayed1000Task/Delayed1001Task notifications are not in the code;
 * - clear today's prayer: ToggleAndClearLambda's default kind (CacheUpdateCoroutine deletes today's prayer_record
 *   rows, toast);
 * - reset data: DatabaseResetCoroutine's resetDatabase (the record tables, book_setting, reminder settings, dark
 *   mode and the user status), then the calendar reloads.
 * The ad-source picker (ActionInvoker kind 1) is not here: the code names no ad source to pick from.
 */
fun DebugPage(composer: Composer) {
    val content: @Composable () -> Unit = { Debug() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The SettingUpdater modes written here, with their preference keys. */
private val switchModes = listOf(
    16 to "unlock_current_plan_all", 17 to "unlock_all_plan", 19 to "show_guide_debug", 20 to "show_introduce_guide",
    21 to "show_guide_card_ad", 22 to "show_guide_cover_card_ad", 23 to "show_float_window",
    24 to "load_quiz_full_ad_fail", 25 to "load_quiz_banner_failed", 26 to "play_audio_time", 28 to "guide_bottom_ad_type",
)

@Composable
private fun Debug() {
    val colors = appColors()
    val context = LocalContext.current
    val calendarViewModel: CalendarViewModel = viewModel()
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
        DebugAction(stringResource(R.string.debug_clear_today_prayer)) {
            ToggleAndClearLambda(dailyViewModel, todayForbidden, todayReminderOn, 1).invoke()
        }
        DebugAction(stringResource(R.string.debug_reset_data)) {
            calendarViewModel.viewModelScope.launch(Dispatchers.IO) {
                resetDatabase(calendarViewModel) { calendarViewModel.refresh() }
            }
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

@Composable
private fun DebugAction(title: String, onClick: () -> Unit) {
    Text(
        text = title,
        color = appColors().textPrimary,
        fontSize = 16.sp,
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 14.dp)
    )
}
