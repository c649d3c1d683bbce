package holy.bible.kjv.verse.audio

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home (today) and the daily prayer, opened by route name from BibleActivity as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class HomePrayerTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun launch(): Activity {
        AppScreensKt.adController = null
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(BibleActivity::class.java, launcher).setup().get()
        var waited = 0L
        while (route() == "splash" && waited < 15_000) {
            run(100)
            waited += 100
        }
        return activity
    }

    private fun run(millis: Long) {
        repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
    }

    private fun route() = ComposeUtils.navController!!.currentDestination?.route

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found += node
            node.children.forEach(::walk)
        }
        walk((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return found
    }

    private fun texts(activity: Activity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun homeShowsTheDaysVerseAndItsLinkOpensTheReader() {
        val activity = launch()
        ComposeUtils.navigateToRoute(62, "home", null)
        run(4000)
        assertEquals("home", route())
        val prayer = prayer.PrayerHelper.getCurrentPrayer(context)
        val label = "${prayer.book} ${prayer.chapter}:${prayer.verse}"
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(label, prayer.verseContent, context.getString(R.string.current_week))))
        // The week strip: seven days, Sunday first.
        assertTrue(shown.toString(), shown.containsAll(listOf("S", "M", "T", "W", "F")))

        click(activity, label)
        run(1000)
        assertEquals("bible", route())
    }
}
