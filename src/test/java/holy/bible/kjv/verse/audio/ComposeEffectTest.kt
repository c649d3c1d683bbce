package holy.bible.kjv.verse.audio

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.calendar.DisposableEffectHandler
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeEffectTest {
    @Test
    fun screenEffectRunsOnEnterAndItsFailingCleanupOnLeaveIsSwallowed() {
        var entered = 0
        var cleanups = 0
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
        assertEquals(0, cleanups)

        shown.value = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, entered)
        assertEquals(1, cleanups)
    }
}
