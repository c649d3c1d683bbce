package app.calendar

import app.bible.bean.BookReadDurationBean
import app.core.CalendarUtils
import app.core.TaskRunner
import app.reminder2.BibleRepository
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl
import model.DayStat
import java.util.Calendar

/**
 * Builds the reading-time series behind the calendar and sends it to MainViewModel flows. collect
 * advances one shared Calendar a day at a time and calls addDay for each day. For days not after
 * today, addDay sums readDuration over the list returned for that day's start second and tracks
 * the largest daily sum. addDay only reads the Calendar, so collect alone moves it.
 */
class MonthlyStatsCollector(private val repository: MainViewModel) {
    /**
     * Builds the per-day reading minutes for six months, starting three months
     * before the current one. Future days are marked and not queried. Emits
     * today's index while walking, then the scaled maximum and the day list.
     */
    suspend fun collect() {
        val remote = CalendarUtils.today()
        val stats = mutableListOf<DayStat>()
        remote.add(Calendar.MONTH, -3)
        // Starting at 1 keeps the emitted scale above zero even when nothing was read in any of
        // the six months.
        var max = 1
        for (month in 1..6) {
            val size = remote.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The month length is read before moving to day 1, and the last add(DATE, 1) of the
            // month rolls the Calendar into the next month.
            remote[Calendar.DAY_OF_MONTH] = 1
            for (j in 1..size) {
                max = addDay(remote, stats, max)
                remote.add(Calendar.DATE, 1)
            }
        }
        repository.step.emit(repository.minutesToHours(max))
        repository.lastEvent.emit(stats)
    }
    private suspend fun addDay(remote: Calendar, stats: MutableList<DayStat>, max: Int): Int {
        var max1 = max
        val time = remote.time
        val todays = CalendarUtils.today().time
        val after = time.after(todays)
        var min = 0
        if (!after) {
            val n: Long = remote.time.time
            val result = BibleRepository.getSettingDao(repository.application)
            // Milliseconds become epoch seconds truncated to Int, e.g. 1700000000123 gives
            // 1700000000.
            val start = (n / 1000).toInt()
            val lastList: List<BookReadDurationBean> = t4.l_2.o(
                result.database as AppDatabase_Impl,
                true,
                false,
                TaskRunner(start, 2)
            ) as List<BookReadDurationBean>
            for (oneBean in lastList) {
                min += oneBean.readDuration
            }
            if (min > max1) max1 = min
        }
        stats.add(DayStat(repository.minutesToHours(min), repository.toTimestampString(remote), after))
        // The index is emitted only when the walked instant equals today()'s millis exactly.
        if (remote.timeInMillis == CalendarUtils.today().timeInMillis) repository.dayOffset.emit(stats.size - 1)
        return max1
    }
}
