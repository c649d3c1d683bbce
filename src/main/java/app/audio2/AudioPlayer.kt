/*
 * Wraps a lazily built player for one AudioBean at a time and ties playback to audio focus.
 * prepare loads the bean's file uri only while state is IDLE. play re-runs prepare for
 * currentAudio, requests focus through a lazily built request and starts playback when focus is
 * granted or no AudioManager is available. pause stops playback and abandons that same focus
 * request. Each public method catches its own exceptions, so failures print a stack trace or yield
 * zero instead of propagating.
 */
package app.audio2

import android.media.AudioManager
import android.net.Uri
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.media3.common.MediaItem
import app.analytics.AppGlobals
import app.calendar.ArgDispatcher
import app.ads.ContextCallback
import app.ui5.AdsHelper

class AudioPlayer internal constructor(@JvmField val onPlayingChanged: ArgDispatcher) {

    /**
     * Created on first access through ServiceFactory; the init block's setVolume call is what
     * first touches it.
     */
    val player: J5.r_2 by lazy(ServiceFactory())
    private val bibleAudioFocusRequest by lazy {
        // AudioFocusListener pauses on a loss (until the gain after a transient one) and ducks the volume.
        AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(AudioFocusListener(this, 0))
            .build()
    }
    /**
     * prepare acts only while this is IDLE and then sets PREPARED, so later prepare calls,
     * including those made by play, leave the loaded item unchanged.
     */
    var state: PlayerState = PlayerState.IDLE
    var currentAudio: AudioBean? = null
    private var audioManager: AudioManager? = null
    @JvmField var resumeOnFocusGain = false

    init {
        setVolume(ContextCallback.getPlaySpeed(AppGlobals.appContext))
    }

    /**
     * Looks the service up once and caches it; a lookup that throws yields null, and play then
     * starts without requesting focus.
     */
    private fun getAudioManager(): AudioManager? {
        try {
            if (audioManager == null) {
                audioManager =
                    AppGlobals.appContext.getSystemService(AudioManager::class.java)
            }
        } catch (e: Exception) {
            return null
        }
        return audioManager
    }

    /**
     * Returns 0 whenever reading the player fails, so callers cannot tell an error from position
     * zero.
     */
    fun getCurrentPosition(): Long {
        var l = 0L
        try {
            l = (player as J5.H_2).currentPosition
        } catch (e: Exception) { }
        return l
    }

    fun getDuration(): Long {
        var l = 0L
        try {
            l = (player as J5.H_2).duration
        } catch (e: Exception) { }
        return l
    }

    fun prepare(audio: AudioBean) {
        try {
            if (state == PlayerState.IDLE) {
                currentAudio = audio
                (player as C2.e_2).setMediaItem(buildMediaSource(audio))
                (player as J5.H_2).prepare()
                state = PlayerState.PREPARED
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pause() {
        try {
            // Returning early when nothing is playing keeps focus from being abandoned without a
            // matching pause.
            if (!(player as C2.e_2).isPlaying) {
                return
            }
            (player as C2.e_2).pause()
            resumeOnFocusGain = false
            val request = bibleAudioFocusRequest
            try {
                val audioManager = getAudioManager()
                if (audioManager != null) {
                    AudioManagerCompat.abandonAudioFocusRequest(audioManager, request)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun play() {
        try {
            if ((player as C2.e_2).isPlaying) {
                return
            }
            // For a bean that is already loaded, this prepare call does nothing because state is
            // no longer IDLE.
            if (currentAudio != null) {
                prepare(currentAudio!!)
            }
            val request = bibleAudioFocusRequest
            val audioManager = getAudioManager()
            // Without an AudioManager playback starts without requesting focus
            if (audioManager == null ||
                AudioManagerCompat.requestAudioFocus(audioManager, request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            ) {
                (player as C2.e_2).play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setVolume(f: Float) {
        try {
            val db_volume = J5.u0_2(f, 1.0f)
            val player = this.player as J5.H_2
            if (!player.playbackParameters.equals(db_volume)) {
                // Hand the new playback parameters to the player
                player.playbackParameters = db_volume
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private fun buildMediaSource(audio: AudioBean): J5.d0_2 {
            // A media item with only the file's uri; its other settings stay at their defaults.
            return MediaItem.Builder().setUri(Uri.parse(AdsHelper.buildAudioFileName(audio))).build()
        }
    }
}
