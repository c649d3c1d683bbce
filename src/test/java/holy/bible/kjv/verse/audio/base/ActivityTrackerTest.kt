/*
 * Registers ActivityTracker on the application and reads the latest event from
 * LifecycleViewModel's state. After BibleActivity is fully set up, that event must be ON_RESUME.
 * After a plain ComponentActivity is created over it, the event must be ON_PAUSE.
 */
package holy.bible.kjv.verse.audio.base

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.analytics2.ComposeHelpers
import app.bible.support.ActivityTracker
import app.startup.LifecycleViewModel
import app.util2.TypefaceCompatBase
import holy.bible.kjv.verse.audio.BibleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun bibleActivityEventsReachTheLifecycleViewModelAndAnActivityOnTopPausesIt() {
        // as BibleApplication.onCreate does
        val application = ApplicationProvider.getApplicationContext<Application>()
        TypefaceCompatBase.application = application
        application.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
        // The view model comes from ComposeHelpers' process-wide store, so this state is read
        // directly rather than through a screen.
        val state = ComposeHelpers.getViewModel(LifecycleViewModel::class.java).lifecycleState

        // setup() runs create, start and resume, and idling lets any posted update reach the state
        // before the check.
        Robolectric.buildActivity(BibleActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.Event.ON_RESUME, state.value.lifecycleEvent)

        // Only create() runs for the second activity, yet ON_PAUSE is expected.
        Robolectric.buildActivity(ComponentActivity::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.Event.ON_PAUSE, state.value.lifecycleEvent)
        // The tracker is a single instance, so its callbacks are removed from the application
        // before the test ends.
        application.unregisterActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
    }
}
