package holy.bible.kjv.verse.audio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import app.bible.bean.BookReadDurationBean
import app.bible.bean.PrayerRecordBean
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import app.core.CalendarUtils
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import app.storage.StorageRef
import app.ui.util.FirebaseContext
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** Starts the app from its launcher and opens a route by its name (the Mine tab's, as the bottom bar does). */
    private fun openMine(route: String = "mine"): Activity {
        AppScreensKt.adController = null
        return openRoute(route)
    }

    @Test
    fun mineShowsTheStreakOfTheStoredPrayerDays() {
        // Prayer records today and yesterday, under the day key the view model reads (StreakCounter).
        val day = CalendarUtils.newCalendar()
        runBlocking(Dispatchers.IO) {
            val prayers = AppDatabase.getInstance(context).historyDao()
            prayers.insert(PrayerRecordBean((day.timeInMillis / 1000).toString(), 1, 100L, "", "", "", "", ""))
            day.add(Calendar.DAY_OF_YEAR, -1)
            prayers.insert(PrayerRecordBean((day.timeInMillis / 1000).toString(), 1, 100L, "", "", "", "", ""))
        }
        val shown = texts(openMine())
        // The streak stat: its count, then its label.
        assertEquals("2", shown[shown.indexOf(context.getString(R.string.streak_days)) - 1])
    }

    @Test
    fun signingInWithNoGoogleAccountShowsTheFailureToast() {
        val activity = openMine()
        click(activity, context.getString(R.string.mine_sign_in))
        run(200)
        // The Google sign-in screen is Play services', which is not here: it comes back cancelled.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        run(500)
        assertEquals(context.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDarkModeSwitchStoresTheChoice() {
        val activity = openMine()
        // The switch on the dark-mode row. The shell's view model lives for the process, so it may already hold a
        // choice; the switch turns it the other way and the choice is stored (dark_theme 1 / 0).
        val title = context.getString(R.string.mine_dark_mode)
        fun switch() = nodes(activity).let { shown ->
            val row = shown.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            shown.drop(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        }
        val wasOn = switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        run(500)
        assertEquals(if (wasOn) ToggleableState.Off else ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        assertEquals(if (wasOn) 0 else 1, AppHelpers.getIntPref(context, 0, "dark_theme"))
        // And applied: the first stats card is drawn in the palette's card colour (AppTheme: white, or 353535 when dark).
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(if (wasOn) 0xFFFFFFFF.toInt() else 0xFF353535.toInt(), bitmap.getPixel(view.width - 20, 40))
    }

    @Test
    fun thePrayerCalendarShowsTodaysFirstPrayerAndTurnsBackAMonth() {
        val today = CalendarUtils.newCalendar()
        val prayTime = today.timeInMillis + (7 * 60 + 15) * 60_000L
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance(context).historyDao()
                .insert(PrayerRecordBean((today.timeInMillis / 1000).toString(), 1, prayTime, "", "", "", "", ""))
        }
        val activity = openMine("mineDetail/PRAYER")
        // Today is the selected day: its first prayer, in the app's time format.
        assertTrue(texts(activity).contains(Ja.d_2.o0(prayTime, context)))

        click(activity, "<")
        run(1000)
        val previous = (today.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        val shown = texts(activity)
        assertTrue(shown.contains(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(previous.time)))
        // One cell per day of that month.
        assertTrue(shown.containsAll((1..previous.getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toString() }))
    }

    @Test
    fun theFeedbackAndLanguageRowsOpenTheirScreens() {
        val activity = openMine()
        click(activity, context.getString(R.string.mine_feedback))
        run(200)
        assertEquals("androidx.appcompat.widget.alpha.activity.FeedbackActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        click(activity, context.getString(R.string.header_language_title))
        runUntil(5_000) { route() == "languageSetting" }
        assertEquals("languageSetting", route())
    }

    @Test
    fun theReadingTimeStripShowsTodaysHoursRoundedUp() {
        // 90 minutes read today (book_read_duration under today's day key): today's label shows 2 (hours, rounded up).
        val today = CalendarUtils.newCalendar()
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance(context).noteDao()
                .insert(listOf(BookReadDurationBean(0, (today.timeInMillis / 1000).toInt(), 90, 0L, 0L, "", "", "", "", "")))
        }
        val activity = openMine("mineDetail/TIME")
        val day = today.get(Calendar.DAY_OF_MONTH).toString()
        fun todaysHours() = texts(activity).zipWithNext().firstOrNull { it.first == day }?.second
        runUntil(5_000) { todaysHours() == "2" }
        assertEquals("2", todaysHours())
    }

    @Test
    fun thePrivacyRowOpensThePolicyPageForEuUsersAndTheBrowserElsewhere() {
        val telephony = shadowOf(context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager)
        telephony.setSimCountryIso("de")
        val activity = openMine()
        click(activity, context.getString(R.string.mine_privacy_policy))
        run(500)
        assertEquals("privacyPolicy", ComposeUtils.navController!!.currentDestination?.route)
        assertTrue(texts(activity).contains(context.getString(R.string.mine_privacy_policy)))

        ComposeUtils.navigateBack()
        run(500)
        telephony.setSimCountryIso("us")
        click(activity, context.getString(R.string.mine_privacy_policy))
        run(500)
        assertEquals("mine", ComposeUtils.navController!!.currentDestination?.route)
        assertEquals(android.content.Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aSignedInAccountSyncsAndSignsOut() {
        // Sign-in here answers "not signed in": only the stand-in's own test call makes a user, with a cloud bucket
        // (in memory) holding the account's empty file.
        FirebaseAuth.getInstance().currentUser = object : FirebaseUser() {
            override val uid = "user1"
            override val photoUrl: android.net.Uri? = null
        }
        FirebaseContext.getInstance().options = FirebaseContext.Options("bible-test")
        StorageRef.files["gs://bible-test/user/user1/data"] = "{}".toByteArray()
        // The view models' factory keeps the first test's Application: this test's preferences need its own.
        clearProcessViewModels()
        try {
            val activity = openMine()
            // Signed in, the card offers a new sync: it goes through and its time is stored (sync_time).
            AppHelpers.setLongPref(context, "sync_time", 0L)
            click(activity, texts(activity).first { it.startsWith(context.getString(R.string.mine_sync_time, "")) })
            var waited = 0
            while (AppHelpers.getLongPref(context, "sync_time", 0L) == 0L && waited < 15_000) {
                run(500)
                waited += 500
            }
            run(500)
            assertTrue(AppHelpers.getLongPref(context, "sync_time", 0L) > 0L)
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event account_sync_success") })

            // The sign-out clears the account, and the card shows the sign-in again.
            click(activity, context.getString(R.string.mine_sign_out))
            run(1000)
            assertEquals(null, FirebaseAuth.getInstance().currentUser)
            val shown = texts(activity)
            assertTrue(shown.contains(context.getString(R.string.mine_sign_in)))
            assertFalse(shown.contains(context.getString(R.string.mine_sign_out)))
        } finally {
            FirebaseAuth.getInstance().currentUser = null
            FirebaseContext.getInstance().options = FirebaseContext.Options(null)
            StorageRef.files.clear()
        }
    }

    @Test
    fun theRingtoneDialogShowsTheSavedChoiceAndCancelKeepsIt() {
        // The saved choice: the third ringtone (reminder_offset, the settings' selection).
        AppHelpers.setIntPref(context, 2, "reminder_offset")
        val activity = openMine()
        click(activity, context.getString(R.string.reminder_ringtone))
        run(500)
        fun selected() = dialogNodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { row -> row.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        val names = listOf(R.string.ringtone_bell_1, R.string.ringtone_bell_2, R.string.ringtone_bell_3, R.string.ringtone_system, R.string.ringtone_mute)
            .map { context.getString(it) }
        val shown = dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(shown.toString(), shown.containsAll(names))
        assertEquals(listOf(names[2]), selected())
        // A tap selects another row (its sound goes to the preview); cancel closes the dialog and keeps the saved one.
        click(dialogNodes(), names[0])
        run(300)
        assertEquals(listOf(names[0]), selected())
        click(dialogNodes(), context.getString(android.R.string.cancel))
        run(300)
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertEquals(2, AppHelpers.getIntPref(context, 0, "reminder_offset"))
    }
}
