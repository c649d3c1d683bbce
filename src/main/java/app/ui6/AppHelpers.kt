package app.ui6

import android.content.Context
import android.content.SharedPreferences
import app.audio.AudioSetting

/**
 * The app's key-value settings, in the default preferences file ("<package>_preferences", the one
 * the reset-data dialog clears). Each read and write holds the class lock. The int helpers take the
 * value before the key; the others take the key first.
 */
object AppHelpers {
    /**
     * No body in the first commit: only its restart lambda (ComposeStateLambda kind 1) names it, with the content
     * it wraps, and nothing calls it. Written as drawing that content (a guess), so the restart lambda compiles.
     */
    @JvmStatic
    fun drawGradientScreen(content: b0.a_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    /** A plan day's audio that has a file to play (ResumeRefreshCoroutine; extensions.hasNonEmptyText). */
    @JvmStatic
    fun hasNonEmptyText(bean: app.plan3.PlanAudioShowBean?): Boolean = !bean?.audioPath.isNullOrEmpty()

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    @Synchronized
    fun getIntPref(context: Context, defaultValue: Int, key: String): Int =
        preferences(context).getInt(key, defaultValue)

    @JvmStatic
    @Synchronized
    fun setIntPref(context: Context, value: Int, key: String) {
        preferences(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    @Synchronized
    fun getLongPref(context: Context, key: String, defaultValue: Long): Long =
        preferences(context).getLong(key, defaultValue)

    @JvmStatic
    @Synchronized
    fun setLongPref(context: Context, key: String, value: Long) {
        preferences(context).edit().putLong(key, value).apply()
    }

    /** setLongPref under the name SyncTimeCoroutine calls ("sync_time", read back by LoadSyncTimeCoroutine). */
    @JvmStatic
    fun putPreference(context: Context, key: String, value: Long) = setLongPref(context, key, value)

    @JvmStatic
    @Synchronized
    fun getStringPref(context: Context, key: String, defaultValue: String?): String? =
        preferences(context).getString(key, defaultValue)

    @JvmStatic
    @Synchronized
    fun setStringPref(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    @Synchronized
    fun getBooleanPref(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)

    /** getBooleanPref under the name ui/HasShownQuizTipsCoroutine calls. */
    @JvmStatic
    fun isTrue(context: Context, key: String, defaultValue: Boolean): Boolean = getBooleanPref(context, key, defaultValue)

    @JvmStatic
    @Synchronized
    fun setBooleanPref(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    /**
     * The cover drawable of a plan type. No plan cover drawables are shipped, so every type gets -1,
     * PlanBean's "no background resource".
     */
    @JvmStatic
    fun getPlanIconRes(type: String): Int = -1

    /**
     * Whether a screen change to this route may show an interstitial (ShowAdCoroutine): the
     * destinations the job names, home, the reader, mine and the Amen record. **Guess**: the first
     * commit has no list.
     */
    @JvmStatic
    fun isInterstitialScreen(screen: String): Boolean =
        screen == "home" || screen == "bible" || screen == "mine" || screen == "prayerAmenRecord"

    /**
     * The start screens that never show an ad: the splash, the language choice, the guide and
     * "continue", the routes OpenAdRepository keeps the welcome-back ad off.
     */
    @JvmStatic
    fun isNoAdScreen(screen: String): Boolean =
        screen == "splash" || screen == "language" || screen == "guide" || screen == "continue"

    /**
     * Whether a rewarded ad's prompt state has an outcome (AnalyticsRunnable kind 0's codes, and AdHost kind 3's
     * for the chat): 3 closed with the reward, 4 failed, 5 clicked. 0 (the default the dispatchers emit after an
     * outcome), 1 (the ask) and 2 (an ad ready) are not outcomes, so emitting the default ends the dispatch.
     */
    @JvmStatic
    fun isCompletedStatus(state: AudioSetting): Boolean = state.kind in 3..5

    /** The stored play mode (0 plays a chapter once, 1 repeats it) under the key the player's loop button and the plan screen keep. */
    @JvmStatic
    fun getPlaySetting(context: Context): AudioSetting = AudioSetting(getIntPref(context, 0, "play_bible_mode"))

    /** The stored play speed (1.0 when none was chosen), kept beside the player's mode and voice settings. */
    @JvmStatic
    @Synchronized
    fun getPlaySpeed(context: Context): Float = preferences(context).getFloat("play_bible_speed", 1.0f)

    /** The settings file itself, for callers that read it directly. */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = preferences(context)

    /** Whether the rewarded prompt state is the ask for an ad (kind 1), as showPrompt and ResultUpdateLambda read it. */
    @JvmStatic
    fun isActiveStatus(state: AudioSetting): Boolean = state.kind == 1

    /**
     * AppHelpers.drawToggleRow(modifier, value): only its restart lambda (ComposeCallWithKey kind 0) is in the first
     * commit, with no callback: a switch showing [value]. [defaults] is the shrunk default mask (the modifier's).
     */
    @JvmStatic
    fun drawToggleRow(modifier: androidx.compose.ui.Modifier?, value: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        bible.show(composer) { androidx.compose.material3.Switch(checked = value, onCheckedChange = null, modifier = modifier ?: androidx.compose.ui.Modifier) }

    /** The month calendar as WeekItemsLambda (Java) restarts it: MonthCalendar.kt's MonthCalendar. */
    @JvmStatic
    fun drawMonthCalendar(modifier: androidx.compose.ui.Modifier, items: List<*>, timestamp: Long, onSelect: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        bible.show(composer) { MonthCalendar(modifier, items, timestamp, onSelect) }

    /** GuideLayoutLambda's name for LayoutHelpers.rememberMeasurePolicy (the same scope, remeasure state and measurer). */
    @JvmStatic
    fun rememberRemeasureController(
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope, remeasure: androidx.compose.runtime.MutableState<Any?>,
        measurer: androidx.constraintlayout.compose.DesignInfoProvider, composer: androidx.compose.runtime.Composer
    ) = app.components.LayoutHelpers.rememberMeasurePolicy(scope, remeasure, measurer, composer)

    /*
     * The day-cell pieces ComposeSwitchLambda kinds 0-4 restart, each with a modifier and one int (no body in the
     * first commit, nothing else draws them): the badge is ui.DayBadge, the dots the reader's LoadingDots; the icon
     * day, day number and day label are written as the smallest thing that shows the int (a guess).
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun drawIconDay(modifier: androidx.compose.ui.Modifier, day: Int) = androidx.compose.material3.Text(day.toString(), modifier)

    @JvmStatic @androidx.compose.runtime.Composable
    fun drawBadgeDay(modifier: androidx.compose.ui.Modifier, day: Int) = ui.DayBadge(modifier, day)

    @JvmStatic @androidx.compose.runtime.Composable
    fun drawDayNumber(modifier: androidx.compose.ui.Modifier, day: Int) = androidx.compose.material3.Text(day.toString(), modifier)

    @JvmStatic @androidx.compose.runtime.Composable
    fun drawDayLabel(modifier: androidx.compose.ui.Modifier, day: Int) = androidx.compose.material3.Text(day.toString(), modifier)

    @JvmStatic @androidx.compose.runtime.Composable
    fun drawLoadingDots(modifier: androidx.compose.ui.Modifier, index: Int) = androidx.compose.foundation.layout.Box(modifier) { app.guide.LoadingDots(index) }

    /**
     * The content app/quiz/FlagDispatchFunction kind 5 restarts: a spacer while the flag holds (its name; nothing shows
     * its size, so it takes none; nothing builds that kind).
     */
    @JvmStatic
    fun drawSpacerIfNeeded(changed: Int, composer: androidx.compose.runtime.Composer, flag: Boolean) = bible.show(composer) {
        if (flag) androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier)
    }
}
