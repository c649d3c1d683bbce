/*
 * Plays one chapter through an AudioPlayer under Robolectric and checks that the audio focus it
 * requests is lasting focus (AUDIOFOCUS_GAIN), not a transient kind.
 */
package holy.bible.kjv.verse.audio

import android.app.Application
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.audio2.AudioBean
import app.audio2.AudioPlayer
import app.calendar.ArgDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BibleAudioPlayerTest {
    @Test
    fun playingAChapterAsksForLastingAudioFocus() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        AppGlobals.appContext = application
        // Made as the player manager makes it (SwitchFunction0 case 11).
        val player = AudioPlayer(ArgDispatcher(null, 6))
        player.prepare(AudioBean("Genesis 1", "genesis_1", 0L, 0L, 0))
        player.play()
        // The shadow AudioManager keeps the most recent focus request, so after play() this reads
        // the request that play() made.
        val focus = shadowOf(application.getSystemService(AudioManager::class.java)).lastAudioFocusRequest
        // AUDIOFOCUS_GAIN asks for focus of unknown length; the transient hints would ask for it
        // only for a short time.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, focus.durationHint)
    }
}
