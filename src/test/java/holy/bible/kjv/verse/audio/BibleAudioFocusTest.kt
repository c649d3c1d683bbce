package holy.bible.kjv.verse.audio

import android.app.Application
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.audio2.AudioBean
import app.audio2.AudioPlayer
import app.audio2.AudioPlayerManager
import app.audio2.PlaybackState
import app.ui.SwitchFunction0
import app.ui5.AdsHelper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BibleAudioFocusTest {
    @Test
    fun transientFocusLossPausesTheChapterAndTheGainResumesIt() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        AppGlobals.appContext = application
        val chapter = AudioBean("Genesis 1", "genesis_1", 0L, 0L, 0)
        File(AdsHelper.buildAudioFileName(chapter)).apply { parentFile!!.mkdirs() }.writeBytes(silentWave(30))
        // A player made as the manager makes its own (SwitchFunction0 case 11), so the manager's shared player is
        // left as it is for the other tests.
        val manager = AudioPlayerManager.instance
        val player = SwitchFunction0(manager, 11)() as AudioPlayer
        player.prepare(chapter)
        player.play()
        repeat(500) {
            if (!player.player.isPlaying) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
        assertTrue("state ${player.player.playbackState} ${player.player.playWhenReady} ${player.player.playerError}", player.player.isPlaying)
        // The listener play() asked for focus with. It acts at once, and the manager's state field changes at once,
        // so the looper is not run in between: that would run frames other tests left and move the clock on.
        val listener = shadowOf(application.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        try {
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
            assertFalse(player.player.isPlaying)
            assertEquals(PlaybackState.PAUSE, manager.playState)
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
            assertTrue(player.player.isPlaying)
            assertEquals(PlaybackState.PLAYING, manager.playState)
        } finally {
            player.player.release()
            manager.setPlayState(PlaybackState.IDLE)
        }
    }

    /** A mono 8 kHz 16-bit PCM wave of silence. */
    private fun silentWave(seconds: Int): ByteArray {
        val dataSize = 8000 * 2 * seconds
        return ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(dataSize)
            .array()
    }
}
