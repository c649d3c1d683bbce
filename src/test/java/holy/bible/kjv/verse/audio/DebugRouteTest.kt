/*
 * Drives the Compose debug route: a preference switch, the ad-source picker, and the clear-today
 * and reset-data actions. Each test reaches the screen through openDebug. openDebug drops
 * process-wide view models and the ad controller first, so the screen is built fresh. Results are
 * checked through stored preferences, the latest toast and the historyDao row count. waitFor polls
 * for effects that finish on other threads.
 */
package holy.bible.kjv.verse.audio

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.bible.bean.PrayerRecordBean
import app.core.CalendarUtils
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugRouteTest {
    /**
     * Application context, used to read and write preferences and to open the database.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Must run before each test touches the screen. It opens the "debug" route only after clearing
     * the cached view models and setting adController to null.
     */
    private fun openDebug(): Activity {
        clearProcessViewModels()
        AppScreensKt.adController = null
        return openRoute("debug")
    }

    /**
     * Counts stored prayer rows on Dispatchers.IO, because Room rejects main-thread queries.
     * runBlocking hands the count back synchronously.
     */
    private fun prayerRows(): Int = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(context).historyDao().getAllRecordsCount() }

    /**
     * Calls run(100) until check passes or 5000 has been added up, which is at most 50 rounds. It
     * returns quietly on timeout, so callers assert again afterwards.
     */
    private fun waitFor(check: () -> Boolean) {
        var waited = 0
        while (!check() && waited < 5000) { run(100); waited += 100 }
    }

    @Test
    fun aDebugSwitchStoresItsPreference() {
        val activity = openDebug()
        // The switch on the row of unlock_all_plan (SettingUpdater mode 17).
        val shown = nodes(activity)
        // Finds the first node whose Text list holds exactly "unlock_all_plan". If none matches,
        // row is -1 and drop throws, which fails the test.
        val row = shown.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "unlock_all_plan" } }
        // Takes the first toggleable node at or after the label. The switch must come after its
        // label in semantics order.
        val switch = shown.drop(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // Invokes the click action directly. The !! fails the test if the switch carries no
        // action.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        run(300)
        // The default is false, so this only passes if the click stored true.
        assertTrue(AppHelpers.getBooleanPref(context, "unlock_all_plan", false))
    }

    @Test
    fun theAdSourcePickerStoresTheChosenSource() {
        val activity = openDebug()
        // The picker's frame (AdSourceSettings) opens its menu; a source is ActionInvoker kind 1.
        click(activity, "ad_debug_source: ")
        run(300)
        click(activity, "admob")
        run(300)
        // The default is empty, so a missing write fails here.
        assertEquals("admob", AppHelpers.getStringPref(context, "ad_debug_source", ""))
        assertEquals("已选择: admob", ShadowToast.getTextOfLatestToast())
        // The picker's label now shows the chosen source after its prefix.
        assertTrue(texts(activity).contains("ad_debug_source: admob"))
    }

    @Test
    fun clearTodaysPrayerDeletesTodayAndTheResetSheetEmptiesTheTables() {
        // Builds today and yesterday from one calendar, so the two rows differ by exactly one day.
        val today = CalendarUtils.newCalendar()
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        runBlocking(Dispatchers.IO) {
            val prayers = AppDatabase.getInstance(context).historyDao()
            for (day in listOf(today, yesterday)) {
                // Rows are keyed by epoch seconds as a string. For example, 1_700_000_000_123 ms
                // becomes "1700000000".
                prayers.insert(PrayerRecordBean((day.timeInMillis / 1000).toString(), 1, 100L, "", "", "", "", ""))
            }
        }
        // Sets dark_theme to 1 (value first, then key). The reset can then be seen returning it to
        // the default 0 while the backup keeps 1.
        AppHelpers.setIntPref(context, 1, "dark_theme")
        val activity = openDebug()

        click(activity, context.getString(R.string.debug_clear_today_prayer))
        // Of the two inserted rows, only yesterday's should remain.
        waitFor { prayerRows() == 1 }
        assertEquals(1, prayerRows())
        assertEquals("已清除今日祷告记录", ShadowToast.getTextOfLatestToast())

        // The reset-data sheet: "delete all" backs the preferences up, clears them, then the data reset empties the tables.
        click(activity, context.getString(R.string.debug_reset_data))
        run(300)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(R.id.btn_delete_all).performClick()
        // Waits for both effects, because the table reset and the preference clear finish
        // separately.
        waitFor { prayerRows() == 0 && AppHelpers.getIntPref(context, 1, "dark_theme") == 0 }
        assertEquals(0, prayerRows())
        assertEquals(0, AppHelpers.getIntPref(context, 1, "dark_theme"))
        // The backup lives in the preferences file named packageName plus "_preferences_backup",
        // opened with mode 0 (private).
        assertEquals(1, context.getSharedPreferences(context.packageName + "_preferences_backup", 0).getInt("dark_theme", 0))
        assertFalse(sheet.isShowing)
    }
}
