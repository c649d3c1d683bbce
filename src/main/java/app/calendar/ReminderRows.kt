package app.calendar

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.bible.bean.ReminderEntry
import app.reminder2.DataStoreRepository
import app.render.TimePickerDialog
import app.tasks.TaskLauncher
import app.theme.appColors
import app.ui.StartupTask
import app.ui6.AppScreensKt
import holy.bible.kjv.verse.audio.R

/**
 * The reminder rows (morning prayer 11, night prayer 12, quiz 13, plan 14; the settings page "setting" of the Mine
 * tab). The first commit has no body for them; they are composed from its pieces: the switch does what PlanSettingLambda
 * kind 0 does (only with every alarm permission: ToggleSettingSaver, then setting_* with on/off); without them the row's
 * kind is held and the notification settings open (StartupTask 11), and ActionHandler kind 2 replays the held toggle
 * on resume with the permission state then (it also reloads the rows through stateEmitCoroutine). A row's time opens
 * VoiceSettings.TimePickerDialog, saved through TimeSettingSaver.
 */
@Composable
fun ReminderRows(viewModel: CalendarViewModel) {
    val context = LocalContext.current
    val range = viewModel.timeRange.collectAsState()
    val pendingKind = remember { mutableIntStateOf(-1) }
    val waitingForPermission = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val handler = ActionHandler(viewModel, context, pendingKind, waitingForPermission)
        val observer = LifecycleEventObserver { _, event -> handler.invoke(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val onPermissionMissing: (Any?) -> Any? = { kind ->
        pendingKind.intValue = (kind as Number).toInt()
        waitingForPermission.value = true
        StartupTask(context, 11).invoke()
    }
    val state = range.value
    val icons = app.ui6.themeDrawables()
    ReminderRow(viewModel, 11, icons.mineMorning, stringResource(R.string.reminder_title_morning), state.reminder1, onPermissionMissing)
    ReminderRow(viewModel, 12, icons.mineNight, stringResource(R.string.reminder_title_night), state.reminder2, onPermissionMissing)
    ReminderRow(viewModel, 13, icons.mineQuiz, stringResource(R.string.reminder_title_quiz), state.reminder3, onPermissionMissing)
    ReminderRow(viewModel, 14, icons.minePlanAlarm, stringResource(R.string.reminder_title_plan), state.reminder4, onPermissionMissing)
}

@Composable
private fun ReminderRow(viewModel: CalendarViewModel, kind: Int, icon: Int, title: String, entry: ReminderEntry, onPermissionMissing: (Any?) -> Any?) {
    val context = LocalContext.current
    val checked = remember(entry.enabled) { mutableStateOf(entry.enabled) }
    val showPicker = remember { mutableStateOf(false) }
    val is24Hour = DateFormat.is24HourFormat(context)
    // The icons: ThemeDrawable mineMorning/mineNight/mineQuiz/minePlanAlarm, and mineAlarmClock by the time (a guess).
    app.ui6.SettingRowFrame(Modifier, painterResource(icon), title, 16.sp, null) {
        Image(painter = painterResource(app.ui6.themeDrawables().mineAlarmClock), contentDescription = null, modifier = Modifier.size(16.dp))
        Text(
            text = DateFormat.getTimeFormat(context).format(entry.timeMillis),
            color = appColors().textPrimary,
            fontSize = 14.sp,
            modifier = Modifier.clickable { showPicker.value = true }.padding(horizontal = 12.dp, vertical = 10.dp)
        )
        Switch(
            checked = checked.value,
            onCheckedChange = { enabled -> toggleReminder(context, checked, viewModel, kind, enabled, onPermissionMissing) }
        )
    }
    if (showPicker.value) {
        TimePickerDialog(
            title = title,
            dialogShowState = showPicker,
            onDone = { hour, minute, amPm ->
                showPicker.value = false
                // The picker hands a 24-hour hour; in 12-hour mode TimeSettingSaver sets HOUR and AM_PM.
                val savedHour = if (is24Hour) hour else hour % 12
                TaskLauncher.launch(viewModel.viewModelScope) { TimeSettingSaver.run(viewModel, savedHour, minute, amPm, kind) }
            },
            onDismiss = { showPicker.value = false },
            time = entry.timeMillis,
            is24Hour = is24Hour
        )
    }
}

/**
 * What PlanSettingLambda kind 0 does (that file stays out: its kind 1, the plan settings list, needs pieces missing
 * from the first commit): with every alarm permission the switch turns, ToggleSettingSaver stores and schedules it
 * and setting_morningpray|nightpray|quiz|plan is logged with item_id on/off; without them the row's kind goes to
 * onPermissionMissing and the switch stays.
 */
private fun toggleReminder(
    context: Context, state: MutableState<Boolean>, viewModel: CalendarViewModel, kind: Int, enabled: Boolean,
    onPermissionMissing: (Any?) -> Any?
) {
    if (AppScreensKt.hasAllAlarmPermissions(context)) {
        state.value = enabled
        TaskLauncher.launch(viewModel.viewModelScope) { ToggleSettingSaver.run(viewModel, kind, enabled) }
        val event = when (kind) {
            11 -> "setting_morningpray"
            12 -> "setting_nightpray"
            13 -> "setting_quiz"
            14 -> "setting_plan"
            else -> ""
        }
        try {
            val bundle = Bundle()
            bundle.putString("item_id", if (enabled) "on" else "off")
            A_2.j0(context, event, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        onPermissionMissing(kind)
    }
}

/** TimeSettingSaver copies an entry with its new time under this name. */
fun ReminderEntry.copy(time: Long): ReminderEntry = copy(timeMillis = time)

/** TimeSettingSaver's save is DataStoreRepository.setReminderTime (the same arguments). */
suspend fun DataStoreRepository.Companion.saveReminderTime(timeMillis: Long, reminderId: Int) =
    DataStoreRepository.setReminderTime(timeMillis, reminderId)
