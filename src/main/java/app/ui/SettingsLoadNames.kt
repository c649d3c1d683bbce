package app.ui

import android.content.Context
import app.bible.bean.ReminderEntry
import app.core.CalendarUtils
import app.reminder2.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * settingsLoadTask's names: the prayer page's reminder time saved from its picker's three values, the same step
 * the calendar's TimeSettingSaver takes (hour, minute and AM/PM to today's time, the state updated, the time saved).
 * Guesses from the arguments the callers pass and that sibling.
 */

/** Today at the picked hour and minute: CalendarUtils.getDuration, the same step TimeSettingSaver takes. */
fun CalendarUtils.computeTime(context: Context, hour: Int, minute: Int, amPm: Int): Long =
    CalendarUtils.getDuration(context, hour, minute, amPm)

/** The daily view model's one reminder state (reminderTime). A guess: nothing else holds a ReminderEntry there. */
val DailyViewModel.reviewState get() = reminderTime

/** The entry with the new time (the copy's default mask 28 keeps offset, type and flags). */
@Suppress("UNUSED_PARAMETER")
fun ReminderEntry.Companion.copyWith(entry: ReminderEntry, timeMillis: Long, mask: Int) = entry.copy(timeMillis = timeMillis)

/** The reminder switched on only when the app may schedule its alarms (a guess from the values passed). */
suspend fun DataStoreRepository.Companion.saveAlarmPermission(reminderId: Int, enabled: Boolean) =
    DataStoreRepository.setReminderEnabled(reminderId, enabled)

suspend fun DataStoreRepository.Companion.saveTime(timeMillis: Long, reminderId: Int) =
    DataStoreRepository.setReminderTime(timeMillis, reminderId)

/** settingsLoadTask as LoadingGuardCoroutine launches it: a block built with its values and a continuation. */
class SettingsLoadTask(
    private val isCompact: Boolean,
    private val viewModel: DailyViewModel,
    private val hour: Int,
    private val minute: Int,
    private val amPm: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = settingsLoadTask(isCompact, viewModel, hour, minute, amPm)
}
