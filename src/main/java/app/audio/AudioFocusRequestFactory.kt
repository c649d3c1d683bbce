package app.audio

import android.media.AudioManager
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

/**
 * Builds the focus request of one quiz player: kind 0 the background music, 1 the countdown. When
 * the focus is lost for good, that player pauses.
 */
class AudioFocusRequestFactory(
    private val controller: AudioPlaybackController,
    private val kind: Int
) : () -> AudioFocusRequestCompat {
    override fun invoke(): AudioFocusRequestCompat =
        AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener { focusChange ->
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    try {
                        if (kind == 0) controller.getBackgroundMusicPlayer().pause() else controller.getCountdownPlayer().pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .build()
}
