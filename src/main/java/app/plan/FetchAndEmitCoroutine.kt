/*
 * Gets a reminder time from CalendarUtils.getDuration for the three ints and copies it into the
 * plan status flow's timeMillis. It enables reminder 14 only when all alarm permissions are
 * granted, and it always saves the time under id 14.
 */
package app.plan

import app.core.CalendarUtils
import app.reminder2.DataStoreRepository
import app.ui6.hasAllAlarmPermissions

suspend fun PlanViewModel.fetchAndEmit(
    viewMode: Int,
    serviceType: Int,
    itemType: Int
) {
    val reminderTime =
        CalendarUtils.getDuration(getApplication(), viewMode, serviceType, itemType)

    _planStatus.value =
        _planStatus.value.copy(timeMillis = reminderTime)

    if (hasAllAlarmPermissions(getApplication())) {
        DataStoreRepository.setReminderEnabled(14, true)
    }

    // The time is saved even without permissions; in that case this call leaves the enabled flag
    // untouched.
    DataStoreRepository.setReminderTime(reminderTime, 14)
}
