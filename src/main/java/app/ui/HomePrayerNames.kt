package app.ui

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.CalendarViewModel
import app.ui.util.ViewUtilsBase
import kotlinx.coroutines.CoroutineScope

/*
 * Names the home and daily-prayer files of app.ui use for classes that stand under another name
 * (area map §3): the prayer bean of app.bible.bean, the share button's constraints (ConstrainAlignment,
 * same margins), the prayer view model the Amen jobs take (DailyViewModel, which holds the record
 * jobs and the pray_counts reader).
 */
typealias PrayerBean = app.bible.bean.PrayerBean
typealias ReminderManager = ConstrainAlignment
typealias PrayerViewModel = DailyViewModel

/** The day's prayer record (DayRecordInitCoroutine), then the observers it restarts. */
suspend fun DailyViewModel.saveDayRecord() {
    (DayRecordInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)(kotlinx.coroutines.GlobalScope)
}

/** The number of Amens said so far ("pray_counts", PrayCountReader). */
suspend fun DailyViewModel.loadPrayCount(): Any? =
    (PrayCountReader(this, null) as suspend CoroutineScope.() -> Any?)(kotlinx.coroutines.GlobalScope)

fun DailyViewModel.getAppContext(): Application = getApplication()

/**
 * The calendar's next month (SwitchAction kind 1). Its body, app.calendar.MonthForwardRefresh, needs a month
 * pager state (monthState, daysState, monthFlag) that the calendar view model does not have, and no code builds
 * a kind-1 SwitchAction; so nothing is moved (left for the calendar's area, README).
 */
@Suppress("UnusedReceiverParameter")
suspend fun CalendarViewModel.monthForwardRefresh() {}

/** The value SwitchAction's default kind stores in its state; no class of the first commit names it. */
typealias ViewState = Any

/** A string resource with its format arguments. */
@Composable
fun getFormattedString(id: Int, args: Array<out Any>): String = stringResource(id, *args)

/** The Java click classes (raw Function0) as a click handler. */
fun Modifier.clickable(onClick: Function0<*>): Modifier = clickable { onClick() }

/** ViewUtilsBase's single-tap click for the Java click classes (raw Function0). */
fun Modifier.clickNoDoubleTap(onClick: Function0<*>): Modifier =
    with(ViewUtilsBase) { clickNoDoubleTap { onClick() } }

/** The banner slots' ready callback (DisposableEffectHandler): PermissionGrantCallback, which the home banner slot sets the same way (UiEventLambda kind 10) and which sets the screen's state. */
typealias AdReadyCallback = PermissionGrantCallback

/*
 * The missing app.ui.MainViewModel is the daily view model (area map §3: CounterStepCallback hands a DailyViewModel
 * to the jobs that take it; isPremiumUser exists only there). Its members under the names EmitConfigValueSuspend
 * calls: message = textInput (today's mood type, the view model's one String flow, which nothing else fills; a
 * guess), prayerHelper = repository; PrayerHelper's companion and instance forms of the day-key steps.
 */
typealias MainViewModel = DailyViewModel

val DailyViewModel.message: kotlinx.coroutines.flow.MutableStateFlow<String> get() = textInput

val DailyViewModel.prayerHelper: prayer.PrayerHelper get() = repository

/** The start of the helper's day (the companion's createCalendar). */
fun prayer.PrayerHelper.Companion.dayIconIds(helper: prayer.PrayerHelper): java.util.Calendar = createCalendar(helper)

/** The day key of calendar: its epoch seconds. */
fun prayer.PrayerHelper.Companion.toEpochSecondString(calendar: java.util.Calendar): String =
    prayer.PrayerHelper().toEpochSecondString(calendar)

/** The mood record of the day key (the companion's getPrayerRecord). */
fun prayer.PrayerHelper.getPrayerRecord(application: Application, recordDate: String) =
    prayer.PrayerHelper.getPrayerRecord(application, recordDate)
