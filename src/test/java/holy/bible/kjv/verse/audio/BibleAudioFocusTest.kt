package holy.bible.kjv.verse.audio

import android.app.Application
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.audio2.AudioBean
import app.audio2.AudioFocusListener
import app.audio2.AudioPlayer
import app.calendar.ArgDispatcher
import app.ui5.AdsHelper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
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
        val player = AudioPlayer(ArgDispatcher(null, 6))
        player.prepare(chapter)
        player.play()
        repeat(500) {
            if (!player.player.isPlaying) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
        assertTrue("state ${player.player.playbackState} ${player.player.playWhenReady} ${player.player.playerError}", player.player.isPlaying)
        val listener = AudioFocusListener(player, 0)

        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertFalse(player.player.isPlaying)
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(player.player.isPlaying)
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
