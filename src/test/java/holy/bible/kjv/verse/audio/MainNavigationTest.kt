/*
 * Checks that ComposeUtils' route helpers drive a NavHost whose routes were added through
 * addComposableRoute. Each screen appends its name, plus any "type" argument, to a list, so the
 * test sees what was drawn. The main looper is idled after the first composition and after each
 * navigation, because both only take effect on later frames.
 */
package holy.bible.kjv.verse.audio

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui7.ComposeUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {
    @Test
    fun navigatingToARouteByNameDrawsItsScreen() {
        val drawn = mutableListOf<String>()
        // A route's content in the decompiled form: (back-stack entry, Composer, changed).
        fun screen(name: String) = b0.a_2(name.hashCode(), { entry: NavBackStackEntry, _: Composer, _: Int ->
            drawn += name + (entry.arguments?.getString("type")?.let { "/$it" } ?: "")
        }, true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            // The back-stack check at the end reads the controller from this field.
            ComposeUtils.navController = navController
            NavHost(navController, "splash") {
                ComposeUtils.addComposableRoute(this, "splash", null, screen("splash"), 6)
                // The {type} placeholder supplies the "type" argument, so "openNotification/quiz"
                // is recorded with "/quiz".
                ComposeUtils.addComposableRoute(this, "openNotification/{type}", null, screen("openNotification"), 6)
            }
        }
        // Lets the start destination, "splash", draw before any navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ComposeUtils.navigateToRoute(62, "openNotification/quiz", null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("openNotification/quiz", drawn.last())
        assertEquals("splash", drawn.first())

        // A route given third is popped back to first: the notification screen leaves the stack.
        ComposeUtils.navigateToRoute(58, "openNotification/plan", "splash")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // After popping back to splash and pushing the plan screen, splash is the entry directly
        // beneath it.
        assertEquals("splash", ComposeUtils.navController!!.previousBackStackEntry?.destination?.route)
    }
}
