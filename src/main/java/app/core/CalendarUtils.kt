package app.core

import android.content.Context
import app.ads.AdSizeProvider
import app.ads.NativeAdSource
import app.ui6.AppHelpers
import android.net.ConnectivityManager
import android.os.PowerManager
import androidx.media3.exoplayer.ExoPlayer
import java.util.Calendar

/**
 * Calendar and date helpers shared by the screens. PrayerHelper takes the day's date from
 * getToday() and sets a reminder's hour and minute on it.
 */
object CalendarUtils {

    /** IconStyles' family of the given fonts (Compose's FontFamily(vararg fonts)). */
    @JvmStatic
    fun fontFamilyOf(fonts: Array<androidx.compose.ui.text.font.Font>): androidx.compose.ui.text.font.FontFamily =
        androidx.compose.ui.text.font.FontFamily(*fonts)

    /** Today at local midnight (00:00:00.000 in the default time zone). */
    @JvmStatic
    fun getToday(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * The shared player ActivityResumePlayerCoroutine builds on the first resume (repeating,
     * prepared, then played); every later pause of its screen pauses it. Null until then.
     */
    @JvmField
    var cachedSink: ExoPlayer? = null

    /** The same shared player under the name ContentTypeTracker reads (it stops it on a route change). */
    val analyticsSink: ExoPlayer? get() = cachedSink

    /** Whether two times fall on the same local calendar day (the float window's daily limits). */
    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Today at local midnight: its callers key the day's prayer records by its epoch seconds (the mine calendar's
     * startDate/endDate and DayInfoLoader, CacheUpdateCoroutine), and buildDays compares days by their time.
     */
    @JvmStatic
    fun getCalendar(): Calendar = getToday()

    /**
     * Today at local midnight, so stepping it by whole days keeps midnight and days compare equal
     * to it by their time (MonthlyStatsCollector).
     */
    @JvmStatic
    fun today(): Calendar = getToday()

    /** A new calendar at today's local midnight, whose epoch seconds key today's prayer records. */
    @JvmStatic
    fun newCalendar(): Calendar = getToday()

    /**
     * The current hour and minute as minutes since midnight, read on a calendar moved to the given
     * date (the date does not change them).
     */
    @JvmStatic
    fun minutesOf(year: Int, month: Int, dayOfMonth: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }
    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    /**
     * The chat's watch-ad check (GuideClickHandler mode 2): a connected network, as the quiz's Skip checks before
     * the same ask (ActionInvoker kind 5: offline a notice for a while, online the rewarded ad's prompt state 1).
     * **guess**: the name is the decompiler's, taken from its Activity argument.
     */
    @JvmStatic
    fun checkActivity(activity: android.app.Activity): Boolean = isNetworkAvailable(activity)

    /**
     * Whether an ad can be asked for now, as the quiz native banner checks before each load: a
     * connected network (**guess**: the name is the decompiler's, the check is where network checks go).
     */
    @JvmStatic
    fun isDateAvailable(context: Context): Boolean = isNetworkAvailable(context)

    /** Whether the screen is on (the device is interactive). */
    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        context.getSystemService(PowerManager::class.java)?.isInteractive ?: false

    /**
     * The interstitial a screen readies and asks to load (SwitchCallback kind 8 reads its ready flag,
     * loaded ad and listener here).
     */
    @JvmStatic
    fun current(): AdSizeProvider = AdSizeProvider

    /**
     * Whether an ad may be asked for now; when not, SwitchCallback kind 8 reports a failed load instead.
     * The app holds no rule that holds a request back (as ads.AdController.shouldSkip), so it always may.
     */
    @JvmStatic
    fun canLoadAd(context: Context): Boolean = true

    /** The shared native ad a screen lets go when it leaves (CleanupAction kind 4). */
    @JvmStatic
    fun getNativeAd(): NativeAdSource = NativeAdSource

    /** Stores an int in the app's preferences (AppHelpers' file), as SavePrayerCountsJob keeps "prayer_counts". */
    @JvmStatic
    fun saveInt(context: Context, key: String, value: Int) = AppHelpers.setIntPref(context, value, key)

    /** Reads an int from the app's preferences (AppHelpers' file), with the default for an unset key. */
    @JvmStatic
    fun getIntPreference(context: Context, key: String, defaultValue: Int): Int = AppHelpers.getIntPref(context, defaultValue, key)

    /** Stores a long in the app's preferences (a date, as SaveFloatPermissionDateJob and the plan dialogs keep). */
    @JvmStatic
    fun saveLong(context: Context, key: String, value: Long) = AppHelpers.setLongPref(context, key, value)

    /** A long from the app's preferences, or defaultValue while none is stored (PermissionDateReader). */
    @JvmStatic
    fun getLongPreference(context: Context, key: String, defaultValue: Long): Long =
        AppHelpers.getLongPref(context, key, defaultValue)

    /**
     * Today's date as a stamp that stays the same all day (local midnight in epoch milliseconds), the
     * date half of the "<count or flag>-<date>" entries (bible_read_count, first_*_date).
     */
    @JvmStatic
    fun currentDate(): Long = getToday().timeInMillis

    /** Stores a string in the app's preferences (AppHelpers' file), as the "<count or flag>-<date>" entries. */
    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = AppHelpers.setStringPref(context, key, value)

    /** Stores a boolean in the app's preferences (the rate dialog's ratepop_ keys). */
    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = AppHelpers.setBooleanPref(context, key, value)

    /** A boolean from the app's preferences, false while none is stored (the rate dialog's ratepop_ keys). */
    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = AppHelpers.getBooleanPref(context, key, false)

    /** Stores a long in the app's preferences (ShowRateDialogJob's last_show_rate_dialog_date). */
    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) = AppHelpers.setLongPref(context, key, value)

    /**
     * The rate dialog's "now": today's stamp, as [currentDate]. The checks that read
     * last_show_rate_dialog_date back (checkDateCondition) compare it with currentDate(), so a
     * sheet shown today is not shown again today.
     */
    @JvmStatic
    fun now(): Long = currentDate()

    /** Today's stamp, as [currentDate] (checkDay compares bible_read_count's date with it). */
    @JvmStatic
    fun currentDayStamp(): Long = currentDate()

    /** A long from the app's preferences, as [getLongPreference]. */
    @JvmStatic
    fun getLongPref(context: Context, key: String, defaultValue: Long): Long = getLongPreference(context, key, defaultValue)

    /** The plans' history (route plan_history): app.plan.PlanHistoryPage. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CalendarScreen(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.plan.PlanHistoryPage() }
        bible.show(composer, content)
    }

    /** A boolean into the app's preferences (the plan tab's click_tab_plan, TabClickTrackCoroutine), as [putBoolean]. */
    @JvmStatic
    fun setBooleanPref(context: Context, key: String, value: Boolean) = putBoolean(context, key, value)

    /** An analytics event with no value (the plan tab's click_tab_plan, TabClickTracker); returns Unit. */
    @JvmStatic
    fun logEvent(context: Context, name: String): Any = androidx.work.A_2.k0(context, name, null)

    /** A boolean into the app's preferences (GuideDialogLauncher's show_other_plan_guide_dialog), as [putBoolean]. */
    @JvmStatic
    fun saveBoolean(context: Context, key: String, value: Boolean) = putBoolean(context, key, value)

    /** Whether a once-only plan event was sent (publish_enter_plan_detail, publish_first_day_finish ...): its stored flag. */
    @JvmStatic
    fun publishEvent(context: Context, key: String): Any = getBoolean(context, key)

    /** A string into the app's preferences (the home prompts' show_turn_on_notification_* keys). */
    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) = putString(context, key, value)

    /** A string of the app's preferences. */
    @JvmStatic
    fun getPrefString(context: Context, key: String, defaultValue: String): String =
        AppHelpers.getStringPref(context, key, defaultValue) ?: defaultValue

    /** The wall-clock time in milliseconds (the time a home prompt was shown). */
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Today's index (days since the epoch of today's local midnight): the reminder prompt's close stores it
     * (TurnOnReminderEmitter, under this name) and its check compares it (ReminderCheckCoroutine, as todayIndex).
     */
    @JvmStatic
    fun currentTime(): Long = todayIndex()

    @JvmStatic
    fun todayIndex(): Long = (getToday().timeInMillis + getToday().timeZone.getOffset(getToday().timeInMillis)) / 86400000L

    /** Compose's Size(width, height) as ProgressRingDrawer builds its arcs' bounds. */
    @JvmStatic
    fun sizeOf(width: Float, height: Float): androidx.compose.ui.geometry.Size = androidx.compose.ui.geometry.Size(width, height)

    /** A string from the app's preferences (OwnerCoroutineA's first_read_bible_date), as AppHelpers.getStringPref. */
    @JvmStatic
    fun getStringPref(context: Context, key: String, defaultValue: String): String = AppHelpers.getStringPref(context, key, defaultValue) ?: defaultValue

    /** A "<count or flag>-<date>" entry from the preferences the view model hands (BibleReadCountCoroutine ...), as [getStringPref]. */
    @JvmStatic
    fun readStoredString(context: Context, key: String, defaultValue: String): String = getStringPref(context, key, defaultValue)

    /** The stored notifications-enabled flag (OwnerCoroutineB reads what NotificationStateWriter stores; guess: false when never stored). */
    @JvmStatic
    fun getNotificationState(context: Context, key: String): Boolean = AppHelpers.getBooleanPref(context, key, false)

    /** The stored long under key (AlarmDialogCheck reads "show_alarm_dialog"). */
    @JvmStatic
    fun getLong(context: Context, key: String, defaultValue: Long): Long = getLongPreference(context, key, defaultValue)

    /**
     * Today's time of day picked as hour, minute and AM/PM (FetchAndEmitCoroutine's reminder time), in
     * milliseconds: hour of day in 24-hour mode, else hour with amPm 0 = AM, 1 = PM (as TimeSettingSaver).
     */
    @JvmStatic
    fun getDuration(context: Context, hour: Int, minute: Int, amPm: Int): Long = newCalendar().apply {
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            set(Calendar.HOUR_OF_DAY, hour)
        } else {
            set(Calendar.HOUR, hour)
            set(Calendar.AM_PM, amPm)
        }
        set(Calendar.MINUTE, minute)
    }.timeInMillis

    /**
     * ComposeStateFunction's other kind (no body in the first commit; nothing draws it): a button of [modifier] that
     * runs [action]. No label is shown anywhere, so it has none (a guess from the name and its two parameters).
     */
    @JvmStatic
    fun DeclarativeButton(modifier: androidx.compose.ui.Modifier, action: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) { androidx.compose.material3.Button(onClick = action, modifier = modifier) {} }

    /**
     * Two floats packed into one long as compose packs a Size or Offset (x high, y low), under the name
     * ui9/DurationUpdateCoroutine calls it by: ViewUtilsBase.packFloats, the shrinker's one helper for it (a guess
     * from its use: the caller reads the low half back through k0.f_2.b, Size.height).
     */
    @JvmStatic
    fun computeDuration(x: Float, y: Float): Long = app.ui.util.ViewUtilsBase.packFloats(x, y)
}
