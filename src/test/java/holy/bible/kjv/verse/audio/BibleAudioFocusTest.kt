package holy.bible.kjv.verse.audio

import android.app.Application
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.audio2.AudioBean
import app.audio2.AudioPlayerManager
import app.audio2.PlaybackState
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
        // The manager plays a chapter as playChapter does once its file is there (resume).
        val manager = AudioPlayerManager.instance
        val player = manager.service
        manager.currentAudio = chapter
        manager.resume()
        repeat(500) {
            if (!player.player.isPlaying) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
        assertTrue("state ${player.player.playbackState} ${player.player.playWhenReady} ${player.player.playerError}", player.player.isPlaying)
        // The listener play() asked for focus with.
        val listener = shadowOf(application.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        try {
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(player.player.isPlaying)
            assertEquals(PlaybackState.PAUSE, manager.playState)
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(player.player.isPlaying)
            assertEquals(PlaybackState.PLAYING, manager.playState)
        } finally {
            manager.pause()
            manager.setPlayState(PlaybackState.IDLE)
            shadowOf(Looper.getMainLooper()).idle()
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
