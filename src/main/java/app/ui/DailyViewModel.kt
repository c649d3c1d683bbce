/*
 * Keeps the daily prayer screen's state in MutableStateFlows and fills them from stored prayer
 * records and reminder times read through PrayerRepository. On construction it runs
 * loadInBackground and starts four observer coroutines, and each fills one flow through a job
 * object that gets this view model. The week builders move a Calendar back to the Saturday before
 * the current week and then step forward one day at a time, looking up records by epoch-second
 * keys. refreshData picks the first due prompt into reminderBannerVisible. The countdown values
 * come from the morning and night reminder times.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bible.bean.MoodPrayerBean
import app.bible.bean.MoodRecordShowBean
import app.bible.bean.PickerPosition
import app.bible.bean.PrayerBean
import app.bible.bean.PrayerRecordShowBean
import app.bible.bean.ReminderEntry
import app.consent.ConsentEvent
import app.consent.ConsentKind
import app.analytics2.ComposeHelpers
import app.calendar.CalendarWeek as WeekCardState
import app.core.CalendarUtils
import app.reminder2.DataStoreRepository
import app.reminder2.HelperHolder
import app.status.LoadStatus
import app.ui6.AppHelpers
import app.util.launchDefault
import app.util.launchIo
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.random.Random
import prayer.PrayerHelper as PrayerRepository

class DailyViewModel(context: Application) : AndroidViewModel(context) {
    @JvmField
    val repository = PrayerRepository()
    /**
     * The first value is the streak and the second is the count of all prayer records, as
     * computeStreak builds them; it starts at zero and zero.
     */
    val selectedWeekStart = MutableStateFlow(PickerPosition(0, 0))
    val weekStrip = MutableStateFlow(emptyList<PrayerRecordShowBean>())
    val loadStatus = MutableStateFlow(LoadStatus.NO_INIT)
    val verse = MutableStateFlow(MoodPrayerBean(0, 0, "", "", "", ""))
    val weeks = MutableStateFlow(emptyList<WeekCardState>())
    /**
     * This is an index into the day icons followed by the night icons, so a value below
     * dayIconIds.size means a day icon; getStepValue reads indexes the same way.
     */
    val verseIndex = MutableStateFlow(
        Random.Default.nextInt(PrayerRepository.dayIconIds.size + PrayerRepository.nightIconIds.size)
    )
    val selectedDate = MutableStateFlow(null)
    val textInput = MutableStateFlow("")
    /**
     * It starts at the same fixed verse that verseFetchJob falls back to when a day's record names
     * no book.
     */
    val dailyVerse = MutableStateFlow(
        MoodPrayerBean(
            26, 3, "peace",
            "Isaiah",
            "You will keep in perfect peace those whose minds are steadfast, because they trust in you.",
            "Isaiah"
        )
    )
    /**
     * There are three flags; uncheckDay swaps in a new list instead of changing this one in place,
     * so collectors see a new value.
     */
    val notificationGranted = MutableStateFlow(arrayListOf(true, true, true))
    val useDefaultTime = MutableStateFlow(false)
    val useCustomTime = MutableStateFlow(false)
    /**
     * This must stay below useDefaultTime and useCustomTime, because computeSecondsRemaining reads
     * their values while the view model is being built, and those properties must already be set.
     */
    val secondsRemaining = MutableStateFlow(computeSecondsRemaining())
    val reminders = MutableStateFlow(emptyList<ReminderEntry>())
    val weekDays = MutableStateFlow<PrayerBean?>(null)
    val dayVerses = MutableStateFlow(null)
    val isLoading = MutableStateFlow(false)
    /**
     * getTimeOption reads the reminder times through PrayerRepository's companion, which needs no
     * property of this class.
     */
    val dayOffset = MutableStateFlow(getTimeOption(0))
    val isPremium = MutableStateFlow(false)
    val selectedPrayer = MutableStateFlow(PrayerBean())
    /**
     * The list order is the priority: consentCollectCoroutine emits only the first kind that is
     * due.
     */
    private val queuedPrompts = arrayListOf(
        ConsentKind.GDPR,
        ConsentKind.TURN_ON_FLOAT_WINDOW_PERMISSION,
        ConsentKind.ADD_QUIZ_TIPS
    )
    /**
     * ConsentEvent(-1) means no prompt is due; any other value is the ordinal of the ConsentKind
     * to show.
     */
    private val _reminderBannerVisible = MutableStateFlow(ConsentEvent(-1))
    val reminderBannerVisible = _reminderBannerVisible
    val reminderTime = MutableStateFlow(ReminderEntry())

    /**
     * loadInBackground and the observers both compute the week strip and the prayer status, so
     * these values are produced twice at the same time at startup.
     */
    init {
        launchDefault(viewModelScope) {
            loadInBackground()
        }
        startObservers()
    }

    /**
     * The work runs on the IO dispatcher, whichever dispatcher the caller is on.
     */
    suspend fun loadInBackground() = withContext(Dispatchers.IO) {
        loadWeekStripAndStatus()
    }

    /**
     * Builds Sunday through Saturday of the current week, with each day's mood record looked up
     * even for future days. For example, on a Wednesday (DAY_OF_WEEK 4) the calendar moves back 4
     * days to the previous Saturday, and the loop's first step lands on Sunday.
     */
    fun buildWeekDays(context: Context): ArrayList<MoodRecordShowBean> {
        val calendar = repository.getStartOfDay()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDays = ArrayList<MoodRecordShowBean>()
        // Moving back by DAY_OF_WEEK days reaches the Saturday before the week, so the first add
        // in the loop gives Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek)
        for (day in 1..7) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            // Day numbers 1 to 7 match Calendar's Sunday-to-Saturday DAY_OF_WEEK values, so the
            // day equal to today's value is today and higher days are still ahead.
            val today = day == dayOfWeek
            val future = day > dayOfWeek
            val dayNum = calendar.get(Calendar.DAY_OF_MONTH)
            val record =
                PrayerRepository.getPrayerRecord(getApplication(), repository.toEpochSecondString(calendar))
            weekDays.add(
                MoodRecordShowBean(
                    dayNum.toString(),
                    context.resources.getStringArray(R.array.days_of_week).let { arr ->
                        val idx = calendar.get(Calendar.DAY_OF_WEEK)
                        if (idx in 1..7) arr[idx - 1] else ""
                    },
                    today,
                    future,
                    calendar.timeInMillis,
                    record
                )
            )
        }
        return weekDays
    }

    /**
     * Today adds 1 only if it has records. The walk then goes back one day at a time and stops at
     * the first day with none. Records today, yesterday and two days ago, with none three days
     * ago, give 3. No record today but records yesterday and the day before give 2, so a day not
     * yet prayed does not reset the streak.
     */
    fun computeStreak(): PickerPosition {
        val cal = repository.getStartOfDay()
        val total = PrayerRepository.countPrayerRecords(getApplication())
        val hasToday = PrayerRepository.getRecordsForDate(
            getApplication(),
            repository.toEpochSecondString(cal)
        ).size > 0
        var streak = if (hasToday) 1 else 0
        while (true) {
            cal.add(Calendar.DAY_OF_YEAR, -1)
            // The key is the day's time in whole epoch seconds, written as a decimal string.
            val key = (cal.timeInMillis / 1000).toString()
            if (PrayerRepository.getRecordsForDate(getApplication(), key).size <= 0) break
            streak++
        }
        return PickerPosition(streak, total)
    }

    /**
     * Before the reminder has started, the base day is yesterday. On a Sunday this moves the whole
     * strip back to the week just past, and Saturday is marked as today.
     */
    fun buildWeekStrip(): ArrayList<PrayerRecordShowBean> {
        val calendar = repository.getStartOfDay()
        if (!repository.hasReminderStarted(getApplication())) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDays = ArrayList<PrayerRecordShowBean>()
        calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek)
        for (day in 1..7) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val today = day == dayOfWeek
            val future = day > dayOfWeek
            val dayNum = calendar.get(Calendar.DAY_OF_MONTH)
            // Future days count as 0 without a lookup.
            val records = if (future) 0 else PrayerRepository.getRecordsForDate(
                getApplication(),
                repository.toEpochSecondString(calendar)
            ).size
            weekDays.add(
                PrayerRecordShowBean(
                    dayNum.toString(),
                    when (calendar.get(Calendar.DAY_OF_WEEK)) {
                        2 -> "M"
                        3, 5 -> "T"
                        4 -> "W"
                        6 -> "F"
                        1, 7 -> "S"
                        else -> ""
                    }, records, today, future, false
                )
            )
        }
        return weekDays
    }

    suspend fun saveTimestamp(timestamp: Long) {
        withContext(Dispatchers.IO) {
            saveGdprTimestamp(timestamp)
        }
    }

    suspend fun saveDayIndex(index: Int) {
        withContext(Dispatchers.IO) {
            persistDayIndex(index)
        }
    }

    /**
     * The index must be 0, 1 or 2; any other value throws IndexOutOfBoundsException from the
     * copied list.
     */
    fun uncheckDay(index: Int) {
        val list = ArrayList<Boolean>()
        list.addAll(notificationGranted.value)
        list[index] = false
        notificationGranted.value = list
    }

    /**
     * A negative index picks a random slot. Day icons come first, then night icons. With 3 day
     * icons and 4 night icons, index 5 gives nightIcons[2]. An index of 7 or more throws.
     */
    fun getStepValue(index: Int): Int {
        val dayIcons = PrayerRepository.dayIconIds
        val nightIcons = PrayerRepository.nightIconIds
        val resolvedIndex = if (index < 0) {
            Random.Default.nextInt(dayIcons.size + nightIcons.size)
        } else {
            index
        }
        return if (resolvedIndex < dayIcons.size) {
            dayIcons[resolvedIndex].toInt()
        } else {
            nightIcons[resolvedIndex - dayIcons.size].toInt()
        }
    }

    /**
     * Adds one day to the stored morning reminder time and returns the seconds from now until
     * then, cut down to whole seconds. With a 07:00 time today and the clock at 22:00, the result
     * is 32400.
     */
    fun secondsUntilTomorrow(): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = PrayerRepository.getMorningReminderTime(getApplication())
        cal.add(Calendar.DAY_OF_MONTH, 1)
        return ((cal.timeInMillis - System.currentTimeMillis()) / 1000).toInt()
    }

    /**
     * The branches are checked in order: useDefaultTime wins over everything else. After the
     * reminder has started, daytime counts to the night reminder and otherwise to tomorrow's
     * morning. Before it has started, useCustomTime counts to the night reminder and otherwise to
     * the morning one. A time that has already passed gives a negative result.
     */
    fun computeSecondsRemaining(): Int {
        return if (useDefaultTime.value) {
            secondsUntilTomorrow()
        } else if (repository.hasReminderStarted(getApplication())) {
            if (PrayerRepository.isDaytime(getApplication())) {
                ((PrayerRepository.getNightReminderTime(getApplication()) - System.currentTimeMillis()) / 1000).toInt()
            } else {
                secondsUntilTomorrow()
            }
        } else if (useCustomTime.value) {
            ((PrayerRepository.getNightReminderTime(getApplication()) - System.currentTimeMillis()) / 1000).toInt()
        } else {
            ((PrayerRepository.getMorningReminderTime(getApplication()) - System.currentTimeMillis()) / 1000).toInt()
        }
    }

    companion object {
        @SuppressLint("DefaultLocale")
        fun formatDuration(totalSeconds: Int): String {
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val secs = totalSeconds % 60
            return String.format("%02d:%02d:%02d", hours, minutes, secs)
        }

        /** loadInBackground in the static form its continuation (ContinuationState) re-enters. */
        @JvmStatic
        suspend fun loadInBackground(owner: DailyViewModel) = owner.loadInBackground()
    }

    /**
     * The list is chosen by the time of day at the moment of the call, and index must fit that
     * list.
     */
    fun getTimeOption(index: Int): Int {
        val icons = if (PrayerRepository.isDaytime(getApplication())) {
            PrayerRepository.dayIconIds
        } else {
            PrayerRepository.nightIconIds
        }
        return icons[index].toInt()
    }

    /**
     * The prompt check runs on the IO dispatcher.
     */
    fun refreshData() {
        launchIo(viewModelScope) {
            consentCollectCoroutine()
        }
    }
    /**
     * Compares times as minutes of the day, and the saved times drop their seconds. With
     * useCustom, the result is true when the given time is earlier than slot 12's time; otherwise
     * it is true when it is later than slot 11's time. Equal minutes give false either way.
     */
    suspend fun isBeforeThreshold(hour: Int, minute: Int, second: Int, useCustom: Boolean): Boolean {
        return if (useCustom) {
            val savedMs = HelperHolder.sharedHelper.getTimeMillis(12)
            val cal = Calendar.getInstance()
            cal.timeInMillis = savedMs
            val savedMinutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
            val currentMinutes = CalendarUtils.minutesOf(hour, minute, second)
            currentMinutes < savedMinutes
        } else {
            val savedMs = HelperHolder.sharedHelper.getTimeMillis(11)
            val cal = Calendar.getInstance()
            cal.timeInMillis = savedMs
            val savedMinutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
            val currentMinutes = CalendarUtils.minutesOf(hour, minute, second)
            savedMinutes < currentMinutes
        }
    }

    fun isPremiumUser(): Boolean {
        return PrayerRepository.isDaytime(getApplication())
    }

    /**
     * The four coroutines run on their own, with no order among them.
     */
    fun startObservers() {
        launchDefault(viewModelScope) {
            recentPrayerCountCheck()
        }
        launchDefault(viewModelScope) {
            todayPrayerCheck()
        }
        launchDefault(viewModelScope) {
            prayerCountEmitter()
        }
        launchDefault(viewModelScope) {
            countdownEmitter()
        }
    }

    /** The context SavePrayerCountsJob and SaveFloatPermissionDateJob write the preferences through. */
    fun getPrefs(): Application = getApplication()

    /** The week strip and today's prayer status, loaded as the observers load them. */
    private suspend fun CoroutineScope.loadWeekStripAndStatus() {
        // This runs in sequence: the week strip is filled before the prayer status.
        recentPrayerCountCheck()
        todayPrayerCheck()
    }

    /** This week's prayer record counts, day by day, into weekStrip. */
    private suspend fun CoroutineScope.recentPrayerCountCheck() = ListEmitter(this@DailyViewModel)(this)

    /** Whether the current prayer is said, into loadStatus (COUNT_DOWN when it is, else START). */
    private suspend fun CoroutineScope.todayPrayerCheck() = ParsePlanCoroutine(this@DailyViewModel)(this)

    /** The streak and the number of all prayer records, into selectedWeekStart. */
    private suspend fun CoroutineScope.prayerCountEmitter() = ReportEmitter(this@DailyViewModel)(this)

    /** The seconds left until the next prayer, into secondsRemaining (the card's timer counts them down). */
    private suspend fun countdownEmitter() = secondsRemaining.emit(computeSecondsRemaining())

    /** Keeps the day index under "prayer_counts" (SavePrayerCountsJob). */
    private suspend fun CoroutineScope.persistDayIndex(index: Int) =
        (SavePrayerCountsJob(this@DailyViewModel, index, null) as suspend CoroutineScope.() -> Unit)(this)

    /** Keeps the date the float-window prompt was shown (SaveFloatPermissionDateJob). */
    private suspend fun CoroutineScope.saveGdprTimestamp(timestamp: Long) =
        (SaveFloatPermissionDateJob(this@DailyViewModel, timestamp, null) as suspend CoroutineScope.() -> Unit)(this)

    /**
     * Puts the first due prompt of queuedPrompts into reminderBannerVisible, or ConsentEvent(-1) when
     * none is due. No consent SDK is built in, so the GDPR prompt is never due. The float-window
     * reminder prompt's check is ReminderCheckCoroutine (runReviewPromptCoroutine: from the third use on
     * while the app may not draw over other apps, then weekly, and not twice a day). The quiz tips
     * are due until they were shown (HasShownQuizTipsCoroutine: has_show_add_quiz_tips).
     */
    private suspend fun CoroutineScope.consentCollectCoroutine() {
        // Returning on the first due kind means at most one prompt event is emitted per call.
        for (kind in queuedPrompts) {
            val due = when (kind) {
                ConsentKind.GDPR -> false
                ConsentKind.TURN_ON_FLOAT_WINDOW_PERMISSION -> ReminderCheckCoroutine(this@DailyViewModel)
                ConsentKind.ADD_QUIZ_TIPS ->
                    (HasShownQuizTipsCoroutine(this@DailyViewModel, null) as suspend CoroutineScope.() -> Any?)(this) as Boolean
            }
            if (due) {
                _reminderBannerVisible.emit(ConsentEvent(kind.ordinal))
                return
            }
        }
        // This is reached only when no kind in queuedPrompts was due.
        _reminderBannerVisible.emit(ConsentEvent(-1))
    }

    /** The week of mood records (buildWeekDays) as EmitListSuspend publishes it. */
    val history = MutableStateFlow<List<MoodRecordShowBean>>(emptyList())

    /** The application, under the name SettingsLoadTask reads it by (AndroidViewModel keeps its own private). */
    @get:JvmName("getApplicationValue")
    val application: Application get() = getApplication()
}

/** buildWeekDays in the static form EmitListSuspend calls. */
fun DailyViewModel.Companion.buildWeekDays(owner: DailyViewModel, context: Context) = owner.buildWeekDays(context)
