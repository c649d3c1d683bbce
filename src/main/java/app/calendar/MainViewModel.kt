/*
 * Holds the calendar screen's state as a set of MutableStateFlows and starts the coroutines that
 * fill them. The constructor seeds each flow with a default: four reminder entries, today's
 * calendar for the shown month and the selected day, and a day offset. It then launches seven
 * workers on viewModelScope, each handed this view model. startDate holds the shown month and
 * endDate the selected day; buildDays turns them into one row per day, and isCurrentMonth checks
 * startDate against the clock. fetchTimeRange and runSafely load settings and per-day data off the
 * main thread, and CalendarViewModel adds the alias names and companion entry points the screens
 * call.
 */
package app.calendar

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bible.bean.Holder
import app.bible.bean.PickerPosition
import app.bible.bean.PrayerRecordShowBean
import app.bible.bean.ReminderEntry
import app.bible.support.AuthHelper
import app.calendar.model.DialogState
import app.calendar.model.FeedbackState
import app.core.CalendarUtils
import app.reminder2.BibleRepository
import app.reminder2.DataStoreRepository
import app.reminder2.SyncManager
import app.util.launchDefault
import app.util.launchIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import prayer.PrayerHelper
import java.util.Calendar

/**
 * Field initializers and init assign every flow before any worker is launched, so a worker never
 * reads an unassigned field.
 */
open class MainViewModel(context: Application) : AndroidViewModel(context) {

    val repository = BibleRepository()
    val pickerStore: PrayerHelper = PrayerHelper()
    val eventStore: SyncManager = SyncManager
    /**
     * Starts with whatever AuthHelper reports for the application when the view model is created.
     */
    val permissionState: MutableStateFlow<x7.j_2?> = MutableStateFlow(AuthHelper.getCurrentUser(getApplication()))
    val timeRange: MutableStateFlow<FeedbackState>
    val isBusy: MutableStateFlow<Boolean>
    val pickerPosition: MutableStateFlow<PickerPosition>
    val dialogState: MutableStateFlow<DialogState>
    val startDate: MutableStateFlow<Holder<Calendar>>
    val endDate: MutableStateFlow<Calendar>
    val todayDay: MutableStateFlow<Int>
    val isEnabled: MutableStateFlow<Boolean>
    val refreshTrigger: MutableStateFlow<List<PrayerRecordShowBean>>
    val selectedIndex: MutableStateFlow<Int>
    val dayOffset: MutableStateFlow<Int>
    val step: MutableStateFlow<Int>
    val lastEvent: MutableStateFlow<List<Any>>
    @JvmField
    val imageUri: MutableStateFlow<Holder<Uri>>
    val selectedId: MutableStateFlow<Holder<Int>>

    init {
        // Defaults used until stored values are loaded. The first two reminders take their times
        // from the stored morning and evening settings. The other two use DataStoreRepository's
        // calendar with the hour and minute set to 14:00 and 08:00.
        val initialReminder = ReminderEntry(false, DataStoreRepository.getMorningTimeMillis(), 0, 11, 16, 0)
        val reminderT2 = ReminderEntry(false, DataStoreRepository.getEveningTimeMillis(), 0, 12, 16, 0)
        val reminderT3 = ReminderEntry(false, DataStoreRepository.getCalendar().apply {
            set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 0)
        }.timeInMillis, 0, 13, 16, 0)
        val reminderT4 = ReminderEntry(false, DataStoreRepository.getCalendar().apply {
            set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0)
        }.timeInMillis, 0, 14, 16, 0)

        // The clock slot starts at the current time. fetchTimeRange fills the same slot with the
        // loaded sync time, and the reminders keep the same order.
        timeRange = MutableStateFlow(FeedbackState(System.currentTimeMillis(), initialReminder, reminderT2, reminderT3, reminderT4, 0))
        isBusy = MutableStateFlow(false)
        pickerPosition = MutableStateFlow(PickerPosition(0, 0))
        dialogState = MutableStateFlow(DialogState())
        startDate = MutableStateFlow(Holder(CalendarUtils.getCalendar()))
        endDate = MutableStateFlow(CalendarUtils.getCalendar())
        todayDay = MutableStateFlow(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        isEnabled = MutableStateFlow(true)
        refreshTrigger = MutableStateFlow(emptyList())
        selectedIndex = MutableStateFlow(0)
        // Days of the three previous months plus the elapsed days of the current month
        dayOffset = MutableStateFlow(run {
            val cal = CalendarUtils.getCalendar()
            val today = cal.get(Calendar.DAY_OF_MONTH)
            var cumulative = 0
            // Steps back one month per pass and adds that month's length. For example, on 10 April
            // of a non-leap year this gives March 31 + February 28 + January 31 = 90, plus 10, so
            // 100. A day-of-month past a shorter month's end is clamped by Calendar, which does
            // not change getActualMaximum.
            for (i in 1..3) {
                cal.add(Calendar.MONTH, -1)
                cumulative += cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            cumulative + today
        })
        step = MutableStateFlow(1)
        lastEvent = MutableStateFlow(emptyList())
        imageUri = MutableStateFlow(Holder(Uri.EMPTY))
        selectedId = MutableStateFlow(Holder(-1))

        // The workers run concurrently, so nothing orders one worker's writes against another's.
        // Two go through launchIo and the rest through launchDefault.
        viewModelScope.launchDefault { ListReloader.run(this@MainViewModel) }
        viewModelScope.launchDefault { DayInfoLoader.run(this@MainViewModel) }
        viewModelScope.launchDefault { MonthlyStatsCollector(this@MainViewModel).collect() }
        viewModelScope.launchIo { stateEmitCoroutine(this@MainViewModel) }
        viewModelScope.launchDefault { MonthReminderSync.run(this@MainViewModel) }
        viewModelScope.launchDefault { StreakCounter.run(this@MainViewModel) }
        viewModelScope.launchIo { NotificationStatusCollector(this@MainViewModel).invoke(this) }
    }

    /**
     * Reads the four stored reminders by their ids and the saved selection, then suspends while
     * the sync time loads on Dispatchers.IO.
     */
    suspend fun fetchTimeRange(): FeedbackState {
        val r1 = DataStoreRepository.getReminderEntry(11)
        val r2 = DataStoreRepository.getReminderEntry(12)
        val r3 = DataStoreRepository.getReminderEntry(13)
        val r4 = DataStoreRepository.getReminderEntry(14)
        val sel = DataStoreRepository.getSavedSelection()
        val clock = withContext(Dispatchers.IO, LoadSyncTimeCoroutine(this@MainViewModel, null) as suspend CoroutineScope.() -> Long)
        return FeedbackState(clock, r1, r2, r3, r4, sel)
    }

    /**
     * Rounds up to whole hours: 61 gives 2, 120 gives 2, 0 gives 0. A negative remainder is not
     * above zero, so -61 gives -1.
     */
    fun minutesToHours(minutes: Int): Int =
        if (minutes % 60 > 0) minutes / 60 + 1 else minutes / 60

    /**
     * Any exception other than cancellation gives an empty list, so callers cannot tell a failed
     * load from a range with no records.
     */
    suspend fun runSafely(day: Int, type: Int): List<Any> =
        try {
            withContext(Dispatchers.IO, DayCountsCoroutine(this@MainViewModel, day, type, null) as suspend CoroutineScope.() -> List<Any>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

    /**
     * Builds one entry per day of startDate's month; for example, February 2024 gives 29 entries.
     * today is read before the cursor is moved. The today and future flags can only be true when
     * the shown month is the current month.
     */
    fun buildDays(): ArrayList<PrayerRecordShowBean> {
        val cursor = CalendarUtils.getCalendar()
        val today = cursor.get(Calendar.DAY_OF_MONTH)
        cursor.timeInMillis = startDate.value.value.timeInMillis
        return ArrayList<PrayerRecordShowBean>().apply {
            val maxDay = cursor.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Only the day is reset, so every cursor value keeps startDate's time of day.
            cursor.set(Calendar.DAY_OF_MONTH, 1)
            for (d in 1..maxDay) {
                val isToday = (d == today) && isCurrentMonth()
                val isFuture = d > today && isCurrentMonth()
                // An exact millisecond match, so a day is marked selected only when endDate has
                // the same time of day as startDate.
                val isSelected = (cursor.timeInMillis == endDate.value.timeInMillis)
                add(PrayerRecordShowBean(
                    cursor.get(Calendar.DAY_OF_MONTH).toString(),
                    "",
                    0,
                    isToday,
                    isFuture,
                    isSelected
                ))
                // After the last day the cursor rolls into the next month, but the loop has
                // already ended.
                cursor.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
    }

    /**
     * Whole seconds since the epoch; the milliseconds are truncated, so 5999 ms gives "5".
     */
    fun toTimestampString(calendar: Calendar): String = (calendar.timeInMillis / 1000).toString()

    /**
     * Every call starts a new MonthReminderSync coroutine, so rapid calls can overlap with each
     * other and with the one init started.
     */
    fun refresh() {
        viewModelScope.launchDefault {
            MonthReminderSync.run(this@MainViewModel)
        }
    }

    /**
     * The two modes swap roles. With dnd, the result is true when CalendarUtils.minutesOf's value
     * is earlier than reminder2's minute of day. Without it, the result is true when reminder1's
     * minute of day is earlier than that value. For example, reminder1 at 07:30 gives 450, so the
     * result is true for a value of 480.
     */
    fun isBeforeSelected(year: Int, month: Int, dayOfMonth: Int, dnd: Boolean): Boolean {
        val eventTime: Int
        val nowTime: Int
        if (dnd) {
            val millis = timeRange.value.reminder2.timeMillis
            val cal = Calendar.getInstance().apply { timeInMillis = millis }
            eventTime = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
            nowTime = CalendarUtils.minutesOf(year, month, dayOfMonth)
        } else {
            val millis = timeRange.value.reminder1.timeMillis
            val cal = Calendar.getInstance().apply { timeInMillis = millis }
            nowTime = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
            eventTime = CalendarUtils.minutesOf(year, month, dayOfMonth)
        }
        return nowTime < eventTime
    }

    /**
     * Both the month and the year must match, because month numbers repeat every year.
     */
    fun isCurrentMonth(): Boolean {
        val current = Calendar.getInstance()
        val sel = startDate.value.value
        return current.get(Calendar.MONTH) == sel.get(Calendar.MONTH) &&
                current.get(Calendar.YEAR) == sel.get(Calendar.YEAR)
    }

    /** The application, under the name the workers read it by (AndroidViewModel keeps its own private). */
    @get:JvmName("getApp")
    val application: Application get() = getApplication()
}

/**
 * The name the calendar screens and their view-model factory use (CalendarViewModel::class) for
 * this view model.
 */
class CalendarViewModel(context: Application) : MainViewModel(context) {
    /** The day the row's cell was tapped for becomes the selected one. */
    fun selectDay(day: Int) {
        // StateFlow drops a value equal to the current one, so tapping the same day twice notifies
        // collectors only once.
        selectedIndex.value = day
    }

    // MonthBackRefresh / MonthForwardRefresh read these under other names: the shown month, its days, whether it is
    // the current month (the forward arrow's flag), and the two calls they make through the class.
    val monthState get() = startDate
    /**
     * Each getter returns the base flow object itself, so writes through an alias reach the same
     * state the workers use.
     */
    val daysState get() = refreshTrigger
    val monthFlag get() = isEnabled
    fun checkMonthFlag() = isCurrentMonth()

    // The ringtone dialog's pieces (showDialogIfNeeded, showPlayerControls) read the settings and the preview sound
    // under these names.
    val feedbackState get() = timeRange
    val events get() = imageUri

    companion object {
        fun buildDays(viewModel: CalendarViewModel) = viewModel.buildDays()
        fun refresh(viewModel: CalendarViewModel) = viewModel.refresh()

        /** runSafely / fetchTimeRange as their Java resume frames (ProgressContinuation, SettingsLoadContinuation) re-enter them: the view model first. */
        @JvmStatic
        suspend fun runSafely(viewModel: CalendarViewModel, day: Int, type: Int) = viewModel.runSafely(day, type)

        @JvmStatic
        suspend fun fetchTimeRange(viewModel: CalendarViewModel) = viewModel.fetchTimeRange()
    }

    /** PremiumEmitCoroutine's flag, raised once notification_status is stored: the flow NotificationStatusCollector reads that pref into. */
    val statusLoaded get() = isBusy
}
