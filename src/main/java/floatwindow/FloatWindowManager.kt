/*
 * Decides when to show a floating window and keeps an alarm registered for the next check.
 * checkAndNotify loads the stored FloatWindowShowBean into the shared state, reschedules the alarm
 * and applies the shouldShowNow rules: remote config, interval and a per-period count. It then
 * records the show and offers state to the controllers in listeners. recordShow advances the
 * counter, picks the window type and saves both. cancelAlarm always schedules a new alarm after
 * cancelling, so calling it keeps an alarm pending.
 */
package floatwindow

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.analytics.AppGlobals
import app.core.CalendarUtils
import app.floatwindow.FloatWindowController
import app.reminder2.SyncManager
import holy.bible.kjv.verse.audio.common.floatwindow.FloatWindowReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prayer.PrayerHelper
import kotlin.math.abs

object FloatWindowManager {

    /**
     * Built on first access; order matters because iteration stops at the first controller whose
     * tryShow returns true.
     */
    internal val listeners = lazy<List<FloatWindowController>> {
        listOf(
            MorningNoticeCtrl(),
        )
    }

    /**
     * Shared with the top-level load and save functions; loadState and recordShow replace it
     * whole.
     */
    internal var state = FloatWindowShowBean()

    /**
     * Set and cleared by runGuardedCheck so that overlapping checks are skipped.
     */
    internal var isRunning = false

    internal suspend fun loadState() {

        // Storage is read only while lastShowTime is zero or negative; loadFloatWindowState falls
        // back to the current time, so after the first load the in-memory state is kept.
        if (state.lastShowTime > 0) return

        state = withContext(Dispatchers.IO) {
            loadFloatWindowState()
        }
    }

    suspend fun checkAndNotify() {

        try {
            loadState()

            // Runs before the rule check, so the next alarm is set even when nothing is shown.
            cancelAlarm()

            if (shouldShowNow()) {
                // The show is recorded and the count raised before any controller is asked, so it
                // counts even if no controller shows anything.
                recordShow()

                // The first listener that shows the window stops the iteration
                listeners.value.forEach { listener ->

                    if (listener.tryShow(state)) {
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shouldShowNow(): Boolean {

        val flConfig = try {
            // Nothing shows unless the synced config exists and its "status" is 1; a missing key
            // reads as -1, and any exception also means no.
            val flConfig = SyncManager.getFlConfig() ?: return false
            val status = flConfig.optInt("status", -1)
            if (status != 1) return false
            flConfig
        } catch (_: Exception) {
            return false
        }

        val isSameDay = CalendarUtils.isSameDay(
            state.lastShowTime, System.currentTimeMillis()
        )

        // After the config check, a new calendar day allows a show regardless of interval or
        // count.
        if (!isSameDay) return true

        val hasLastShow = state.lastShowTime > 0
        if (!hasLastShow) return false

        // abs keeps a clock set backwards from giving a negative gap; a duration of 30 gives
        // 1,800,000 ms, and a failed read falls back to one hour.
        val timeSinceLastShow = abs(state.lastShowTime - System.currentTimeMillis())
        val intervalMillis = try {
            SyncManager.getDuration() * 60000L
        } catch (e: Exception) {
            60 * 60 * 1000L
        }
        val isIntervalOk = timeSinceLastShow >= intervalMillis

        if (!isIntervalOk) return false

        val isSameDayPeriod = getDayPeriod() == state.lastShowPrayType
        // Switching between "morning" and "night" lifts the limit, as does a stored count of 0.
        if (!isSameDayPeriod) return true

        val hasShowCountCondition = state.showFloatWindowCount > 0
        if (!hasShowCountCondition) return true

        // A morning count of 19 still passes and 20 blocks; for night the limit is reached at 11.
        val maxShowCount = if (state.lastShowPrayType == "morning") 20 else 11
        val isShowCountOk = state.showFloatWindowCount < maxShowCount
        if (!isShowCountOk) return false

        return true
    }

    internal suspend fun recordShow() {

        val lastShowTime = System.currentTimeMillis()
        val isSameDay = CalendarUtils.isSameDay(
            state.lastShowTime,
            lastShowTime
        )

        val isSameDayPeriod = getDayPeriod() == state.lastShowPrayType

        // The counter restarts with each new day or day period
        val newCount = if (!isSameDay || !isSameDayPeriod) 1 else state.showFloatWindowCount + 1

        val showCount = chooseFloatWindowType(newCount)

        val prayType = getDayPeriod()

        state = FloatWindowShowBean(
            lastShowTime = lastShowTime,
            showFloatWindowType = showCount,
            lastShowPrayType = prayType,
            showFloatWindowCount = newCount
        )

        withContext(Dispatchers.IO) {
            saveFloatWindowState()
        }
    }

    // Odd counts show the quiz; even counts alternate between "pray" and "pray_now"
    private suspend fun chooseFloatWindowType(showCount: Int): String {
        val oddCount = (showCount % 2 == 1)
        // Worked: a count of 2 gives 2/2=1, which is odd, so "pray"; 4 gives 2, so "pray_now"; 6
        // gives "pray" again.
        val remainder = (showCount / 2) % 2 == 1

        val showingNumber = if (oddCount) {
            "quiz"
        } else {
            if (remainder) {
                "pray"
            } else {
                "pray_now"
            }
        }

        if (showingNumber == "pray" || showingNumber == "pray_now") {
            val fallBackToQuiz = withContext(Dispatchers.IO) {
                shouldFallBackToQuiz()
            }

            // When shouldFallBackToQuiz is true, either pray type becomes "quiz".
            if (fallBackToQuiz) {
                return "quiz"
            }
        }

        return showingNumber
    }

    private fun createAlarmIntent(context: Context): PendingIntent {

        val intent = Intent(context, FloatWindowReceiver::class.java).apply {
            setPackage("holy.bible.kjv.verse.audio")
            action = "holy.bible.kjv.verse.audio.ALARM_BROADCAST_ACTION"
        }

        val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The same receiver, action and request code 1201 let cancelAlarm match the PendingIntent
        // that an earlier scheduleAlarm registered.
        return PendingIntent.getBroadcast(context, 1201, intent, pendingIntentFlags)
    }

    private val prayerHelper = lazy { PrayerHelper }

    private fun getDayPeriod(): String {
        val isDaytime = prayerHelper.value.isDaytime(AppGlobals.getAppContext())

        // These strings are stored as lastShowPrayType and compared against it in shouldShowNow
        // and recordShow.
        return if (isDaytime) {
            "morning"
        } else {
            "night"
        }
    }

    internal suspend fun cancelAlarm() {
        try {
            val pendingIntent = createAlarmIntent(AppGlobals.getAppContext())
            val alarmManager =
                AppGlobals.getAppContext()
                    .getSystemService(android.content.Context.ALARM_SERVICE) as AlarmManager
            // A failed cancel is only printed and does not stop the rescheduling below.
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        scheduleAlarm()

        withContext(Dispatchers.IO) {
            saveLastAlarmTime()
        }
    }

    private suspend fun scheduleAlarm() {

        try {
            val pendingIntent = createAlarmIntent(AppGlobals.getAppContext())
            val alarmManager =
                AppGlobals.getAppContext()
                    .getSystemService(android.content.Context.ALARM_SERVICE) as AlarmManager

            // canScheduleExactAlarms exists from API 31 (S); earlier versions need no check, and
            // without permission set() lets the system defer delivery.
            val canScheduleExactAlarms = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                true
            }

            val nextTriggerTime = withContext(Dispatchers.IO) {
                // Used as an RTC_WAKEUP trigger, i.e. wall-clock milliseconds.
                getAlarmTime()
            }

            if (canScheduleExactAlarms) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    nextTriggerTime,
                    pendingIntent
                )
            } else {
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    nextTriggerTime,
                    pendingIntent
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
