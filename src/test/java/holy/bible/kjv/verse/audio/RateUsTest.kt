/*
 * Tests the rate sheet that opens on the prayerAmenRecord route after a first prayer is recorded.
 * arriveAtThePrayerRecord seeds "first_prayer_date" as "1-123", clears the ad and navigation
 * globals, launches the app, navigates, and returns the showing RateUsDialog. It also sets the
 * lateinit activity, so rate and the intent checks must come after it. rate taps a star and then
 * the rate button. The tests then check the logged events, the stored date, the spent milestone,
 * and the intent that each star count starts.
 */
package holy.bible.kjv.verse.audio

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.core.CalendarUtils
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import lib.androidx.rate.RateUsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rate-us sheet at a milestone route (prayerAmenRecord, rate type 2, after a first prayer). */
@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var activity: Activity

    /** The process-wide view models outlive a test; each test is a fresh process with a fresh Application. */
    @Before
    fun freshViewModels() {
        clearProcessViewModels()
    }

    private fun open(route: String) {
        // Navigates by route name, then waits 1500 ms in run so the caller can inspect the
        // dialogs.
        ComposeUtils.navigateToRoute(62, route, null)
        run(1500)
    }

    /** Starts the app with a first prayer recorded (SaveFirstPrayerDateJob's "1-<date>") and opens the prayer record. */
    private fun arriveAtThePrayerRecord(): RateUsDialog {
        AppHelpers.setStringPref(context, "first_prayer_date", "1-123")
        // Both globals are nulled before launch so values from an earlier test in the same process
        // do not carry over.
        AppScreensKt.adController = null
        ComposeUtils.navController = null
        activity = launchApp().get()
        open("prayerAmenRecord")
        // The cast throws ClassCastException if the newest dialog is of another kind, which fails
        // the test.
        val sheet = ShadowDialog.getLatestDialog() as RateUsDialog
        assertTrue(sheet.isShowing)
        return sheet
    }

    private fun rate(sheet: RateUsDialog, star: Int) {
        // The leading 0 shifts the indices so that stars[star] is the view id of the star-th star;
        // star must be from 1 to 5.
        val stars = listOf(0, R.id.rate_iv_star_1, R.id.rate_iv_star_2, R.id.rate_iv_star_3, R.id.rate_iv_star_4, R.id.rate_iv_star_5)
        // The star is tapped first and the rate button second, so the chosen rating is what the
        // rate button acts on.
        sheet.findViewById<View>(stars[star])!!.performClick()
        sheet.findViewById<View>(R.id.rate_tv_rate)!!.performClick()
        run(500)
    }

    @Test
    fun aMilestoneShowsTheRateSheetOnceAndStoresTheDate() {
        val sheet = arriveAtThePrayerRecord()
        val events = org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // The message lists every logged event when the assertion fails. The trailing space after
        // the name matches only that exact event, so "rateus_show" would not match a longer name
        // that begins with it.
        assertTrue(events.toString(), listOf("rateus_show", "ratepop_prayer_show").all { e -> events.any { it.startsWith("event $e ") } })
        sheet.dismiss()
        run(500)
        // Dismissing the sheet stores today's date as given by CalendarUtils.currentDate(); the
        // default 0L would fail the assertion.
        assertEquals(CalendarUtils.currentDate(), AppHelpers.getLongPref(context, "last_show_rate_dialog_date", 0L))
        // The prayer milestone is spent: its entry now reads "11-".
        assertEquals("11-123", AppHelpers.getStringPref(context, "first_prayer_date", null))

        open("mine")
        open("prayerAmenRecord")
        // Leaving and coming back leaves the same dialog as the latest, so no second sheet was
        // shown for this milestone.
        assertSame(sheet, ShadowDialog.getLatestDialog())
    }

    @Test
    fun fiveStarsStoreTheKeyAndOpenTheStorePage() {
        rate(arriveAtThePrayerRecord(), 5)
        // Five stars set the "ratepop_prayer_" flag; three stars, in the next test, leave it
        // false.
        assertTrue(AppHelpers.getBooleanPref(context, "ratepop_prayer_", false))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.android.vending", intent.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=holy.bible.kjv.verse.audio", intent.dataString)
    }

    @Test
    fun threeStarsOpenTheFeedbackForm() {
        rate(arriveAtThePrayerRecord(), 3)
        // If no activity was started, nextStartedActivity is null and the test fails before the
        // class name is compared.
        assertEquals("androidx.appcompat.widget.alpha.activity.FeedbackActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(!AppHelpers.getBooleanPref(context, "ratepop_prayer_", false))
    }
}
