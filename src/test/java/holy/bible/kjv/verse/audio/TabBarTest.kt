package holy.bible.kjv.verse.audio

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom tab bar (app/ui/ScreenComposable kinds 4/5) over the home, as the app shows it after the splash. */
@RunWith(RobolectricTestRunner::class)
class TabBarTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** Taps the bar's tab with this label: the last node showing it (the bar is drawn over the screen). */
    private fun tapTab(activity: Activity, label: String) {
        var target = nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent!!
        target.config[SemanticsActions.OnClick].action!!.invoke()
        run(1500)
    }

    @Test
    fun tappingATabShowsItsRoute() {
        AppScreensKt.adController = null
        app.ads.banner.BannerAdSlot.homeBanner = null
        clearProcessViewModels()
        val activity = openRoute("home", 3000)

        // English offers plans, so the bar shows all five tabs.
        assertTrue(texts(activity).containsAll(listOf("Today", "Bible", "Plan", "Quiz", "Me")))
        tapTab(activity, "Quiz")
        assertEquals("quiz", route())
        tapTab(activity, "Plan")
        assertEquals("plan", route())
        // The plan tab's click is stored (TabClickTrackCoroutine, through the bar's callback).
        assertTrue(AppHelpers.getBooleanPref(context, "click_tab_plan", false))
        tapTab(activity, "Me")
        assertEquals("mine", route())
        tapTab(activity, "Today")
        assertEquals("home", route())
    }
}
