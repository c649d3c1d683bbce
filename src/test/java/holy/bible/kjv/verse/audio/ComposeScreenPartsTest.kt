/*
 * Renders Compose content in a Robolectric activity and advances the main looper so composition
 * and layout run. One test measures a lazy list holding two spacer items and expects 220 dp in
 * pixels. The other puts an effect into composition behind a state flag and counts how often its
 * enter and cleanup blocks run. Leaving composition must run the cleanup once without its thrown
 * error failing the test.
 */
package holy.bible.kjv.verse.audio

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.calendar.DisposableEffectHandler
import app.ui8.SpacerItems
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeScreenPartsTest {
    @Test
    fun listSpacerItemsTakeTheirHeights() {
        // Starting at -1 means a list that never gets positioned fails the check.
        var listHeight = -1
        var expected = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The expected value is computed inside composition, so it uses the same density as
            // the layout.
            expected = with(LocalDensity.current) { (200.dp + 20.dp).roundToPx() }
            // With no size modifier, the list's measured height is the sum of its items' heights.
            LazyColumn(Modifier.onGloballyPositioned { listHeight = it.size.height }) {
                item(content = SpacerItems.ITEM_0)
                item(content = SpacerItems.ITEM_1)
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(expected, listHeight)
    }

    @Test
    fun screenEffectRunsOnEnterAndItsFailingCleanupOnLeaveIsSwallowed() {
        var entered = 0
        var cleanups = 0
        // This is state, so changing it recomposes the content and removes the effect call.
        val shown = mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            if (shown.value) {
                // As the decompiled screens call it: the shrunk DisposableEffect with an explicit composer.
                T.q_2.d(Unit, DisposableEffectHandler({ entered++ }, { cleanups++; error("cleanup failed") }, 1), currentComposer)
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, entered)
        // The cleanup must not run while the effect is still in composition.
        assertEquals(0, cleanups)

        // After this recomposition the effect leaves composition. Its cleanup throws, and if that
        // error escaped, idleFor would fail the test.
        shown.value = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, entered)
        assertEquals(1, cleanups)
    }
}
