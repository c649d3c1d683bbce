/*
 * Builds a two-route NavHost in a bare activity and checks that a question containing a slash,
 * sent through the app's dispatcher, reaches the aiChat/{initialMessage} route as one argument.
 * The route's content records each argument it is composed with. The test URL-decodes the last
 * one, so the argument is expected to arrive encoded.
 */
package holy.bible.kjv.verse.audio

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.callbacks.LambdaDispatcher
import app.ui7.ComposeUtils
import java.net.URLDecoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiChatRouteTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aQuestionWithASlashReachesTheChatRouteWhole() {
        val received = mutableListOf<String?>()
        // Collects the initialMessage argument every time the chat route's content composes.
        val chat = b0.a_2(1, { entry: NavBackStackEntry, _: Composer, _: Int ->
            received += entry.arguments?.getString("initialMessage")
        }, true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            // The dispatcher call below is expected to navigate through this controller, so the
            // controller must be set inside the content before that call.
            ComposeUtils.navController = navController
            NavHost(navController, "home") {
                ComposeUtils.addComposableRoute(this, "home", null, b0.a_2(2, { _: NavBackStackEntry, _: Composer, _: Int -> }, true), 6)
                // The aiChat route as NavGraphAction declares it.
                ComposeUtils.addComposableRoute(this, "aiChat/{initialMessage}", listOf(navArgument("initialMessage", LambdaDispatcher(3) as NavArgumentBuilder.() -> Unit)), chat, 4)
            }
        }
        // Lets the first composition run so the home start destination is in place before
        // navigating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        LambdaDispatcher(18).invoke("What is John 3/16?")
        // Gives navigation and the chat content time to compose; if the chat never composes,
        // last() throws instead of comparing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        // The chat screen URL-decodes the argument it is given.
        assertEquals("What is John 3/16?", URLDecoder.decode(received.last(), "UTF-8"))
    }
}
