/*
 * Recomputes the time list for the given index range and calendar type and merges it into
 * viewModel.reviewState. It then persists the alarm-permission status and the list under type 11
 * when compact, or 12 otherwise.
 */
package app.ui

import app.bible.bean.ReminderEntry
import app.core.CalendarUtils
import app.reminder2.DataStoreRepository
import app.ui6.hasAllAlarmPermissions

/** Computes the new value, publishes it to [MainViewModel.reviewState] and saves it. */
internal suspend fun settingsLoadTask(
    isCompact: Boolean,
    viewModel: MainViewModel,
    startIndex: Int,
    endIndex: Int,
    calendarType: Int
) {
    val type = if (isCompact) 11 else 12
    val generateDailySettingList =
        CalendarUtils.computeTime(viewModel.application, startIndex, endIndex, calendarType)
    // The state is replaced before either save, so observers already hold the new list if a save
    // throws.
    val currentWeekSettingList = viewModel.reviewState
    currentWeekSettingList.value =
        ReminderEntry.copyWith(currentWeekSettingList.value, generateDailySettingList, 28)
    DataStoreRepository.saveAlarmPermission(type, viewModel.application.hasAllAlarmPermissions())
    DataStoreRepository.saveTime(generateDailySettingList, type)
}
