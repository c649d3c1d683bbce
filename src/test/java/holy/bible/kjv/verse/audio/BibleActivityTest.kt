package holy.bible.kjv.verse.audio

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BibleActivityTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun launch(): Activity {
        // Each test is a fresh process: no user status is cached yet.
        AppScreensKt.adController = null
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(BibleActivity::class.java, launcher).setup().get()
    }

    // The splash leaves after its 2 s minimum once the start-up jobs are done; on a loaded machine that takes longer.
    private fun runUntilTheSplashLeaves() {
        var waited = 0L
        while (route() == "splash" && waited < 15_000) {
            run(100)
            waited += 100
        }
    }

    @Test
    fun launcherShowsTheSplashThenTheLanguageScreenOnAFirstRunAndCountsTheLaunch() {
        val activity = launch()
        run(200)
        assertEquals("splash", route())
        assertEquals(listOf(context.getString(R.string.app_name)), texts(activity))
        assertEquals(1, AppScreensKt.loadUserStatus(context).count)

        runUntilTheSplashLeaves()
        assertEquals("language", route())
        assertTrue(texts(activity).containsAll(listOf("Choose your language", "English", "Français")))
        // The splash's start-up block ran: the user status is marked initialized and saved.
        assertTrue(AppScreensKt.loadUserStatus(context).initialized)
    }

    @Test
    fun navigatingToARouteByNameDrawsThatRoutesScreen() {
        val activity = launch()
        runUntilTheSplashLeaves()
        ComposeUtils.navigateToRoute(62, "mine", null)
        run(1000)
        assertEquals("mine", route())
        // The prayer tab's week card and the selected day's card replace the language screen.
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf(context.getString(R.string.current_week), context.getString(R.string.first_prayer))))
        assertTrue("English" !in shown)
    }

    @Test
    fun aReminderTapOpensItsScreenOnceTheSplashLeaves() {
        AppScreensKt.adController = null
        val tap = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("intent_from", "from_quiz")
        Robolectric.buildActivity(BibleActivity::class.java, tap).setup()
        runUntilTheSplashLeaves()
        run(1000)
        assertEquals("quiz", route())
    }
}
