package holy.bible.kjv.verse.audio

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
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

/** The Bible reader (route "bible") on the shipped text: Genesis 1, Psalms 1 and John 1 are its three pages. */
@RunWith(RobolectricTestRunner::class)
class BibleReaderTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var activity: Activity

    private fun openBible() {
        AppScreensKt.adController = null
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activity = Robolectric.buildActivity(BibleActivity::class.java, launcher).setup().get()
        var waited = 0L
        while (route() == "splash" && waited < 15_000) { run(100); waited += 100 }
        ComposeUtils.navigateToRoute(62, "bible", null)
        run(2000)
        assertEquals("bible", route())
    }

    // The app's delays run on kotlinx's clock, the wall clock, so the looper is idled over real time.
    private fun run(millis: Long) {
        repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
    }

    private fun route() = ComposeUtils.navController!!.currentDestination?.route

    private fun content() = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /** The texts the screen shows now, from its semantics tree. */
    private fun texts(): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.children.forEach(::walk)
        }
        walk((content().getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return found
    }

    /** A finger drawn from right to left across the middle of the screen. */
    private fun swipeLeft(view: View) {
        val y = view.height / 2f
        var time = SystemClock.uptimeMillis()
        val start = time
        fun send(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, time, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, view.width * 0.9f)
        for (step in 1..10) {
            time += 10
            send(MotionEvent.ACTION_MOVE, view.width * (0.9f - 0.08f * step))
        }
        send(MotionEvent.ACTION_UP, view.width * 0.1f)
    }

    @Test
    fun readerOpensOnGenesisOneAndASwipeTurnsToPsalmsOne() {
        openBible()
        val first = texts()
        assertTrue(first.toString(), "Genesis 1" in first)
        assertTrue(first.toString(), "1 In the beginning God created the heaven and the earth." in first)

        swipeLeft(content())
        run(2000)
        val next = texts()
        assertTrue(next.toString(), "Psalms 1" in next)
        assertTrue(next.toString(), next.any { it.startsWith("1 Blessed is the man") })
    }
}
