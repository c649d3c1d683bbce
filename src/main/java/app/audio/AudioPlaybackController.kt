/*
 * Plays looped background music and a looping countdown sound through two players, with a third
 * fallback player, each built lazily on first use alongside an audio-focus request for each main
 * player. The play methods load a raw-resource sound only while a player is idle and prepare it.
 * The release methods stop a player and then give up its focus through a cached AudioManager. Play
 * and release methods print exceptions instead of throwing them.
 */
package app.audio

import android.media.AudioManager
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import app.analytics.AppGlobals
import app.media.CompositionKey
import quizmodel.QuizLevelType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource

class AudioPlaybackController {
    /**
     * Each Lazy defers building its player or focus request until the first value access. The
     * focus-request factories get this controller and an index: 0 for background music, 1 for
     * countdown.
     */
    private val backgroundMusicPlayer: Lazy<ExoPlayer> = lazy(CompositionKey(10))
    val backgroundMusicAudioFocusRequest: Lazy<AudioFocusRequestCompat> = lazy(AudioFocusRequestFactory(this, 0))
    private val countdownPlayer: Lazy<ExoPlayer> = lazy(CompositionKey(11))
    val countdownAudioFocusRequest: Lazy<AudioFocusRequestCompat> = lazy(AudioFocusRequestFactory(this, 1))
    val fallbackPlayer: Lazy<ExoPlayer> = lazy(CompositionKey(12))
    var isActive = false
    var isPaused = false
    private var audioManager: AudioManager? = null

    fun getAudioManager(): AudioManager? {
        return try {
            // The manager is cached after the first lookup that returns one. If the lookup throws
            // or returns null, the field stays null and the next call tries again.
            if (audioManager == null) {
                audioManager = AppGlobals.getAppContext().getSystemService(AudioManager::class.java)
            }
            audioManager
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        // Builds a media item pointing at the raw resource of the given sound.
        fun createMediaSource(levelType: QuizLevelType): MediaItem {
            val dataSource = RawResourceDataSource(AppGlobals.getAppContext())
            // Opening the data source resolves the raw resource id into a URI, which the MediaItem
            // keeps. The source is closed in finally either way. An open failure propagates to the
            // caller.
            try {
                dataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(levelType.rawResId)))
                return MediaItem.Builder().setUri(dataSource.uri).build()
            } finally {
                dataSource.close()
            }
        }
    }

    fun getBackgroundMusicPlayer(): ExoPlayer {
        return backgroundMusicPlayer.value
    }

    fun getCountdownPlayer(): ExoPlayer {
        return countdownPlayer.value
    }

    fun playBackgroundMusic() {
        try {
            // State 1 is ExoPlayer's idle state, so media is loaded only on a new or stopped
            // player. A call while it is buffering, ready or ended changes nothing.
            if (getBackgroundMusicPlayer().playbackState == 1) {
                // Repeat mode 2 repeats the whole playlist, so the single music track loops.
                getBackgroundMusicPlayer().setRepeatMode(2)
                getBackgroundMusicPlayer().setMediaItem(createMediaSource(QuizLevelType.BACKGROUND_MUSIC))
                getBackgroundMusicPlayer().prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playCountdown() {
        try {
            if (getCountdownPlayer().playbackState == 1) {
                // Repeat mode 1 repeats the current item, so the countdown sound loops until
                // stopped.
                getCountdownPlayer().setRepeatMode(1)
                getCountdownPlayer().setMediaItem(createMediaSource(QuizLevelType.COUNTDOWN))
                getCountdownPlayer().prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun releaseBackgroundMusicFocus() {
        try {
            // Stopping returns the player to idle, which lets a later playBackgroundMusic reload
            // it. If stop throws, the outer catch skips abandoning focus.
            getBackgroundMusicPlayer().stop()
            val focusRequest = backgroundMusicAudioFocusRequest.value
            // The inner try logs a focus error apart from a stop failure. A null AudioManager
            // skips abandoning without error.
            try {
                getAudioManager()?.let { audioManager ->
                    AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun releaseCountdownFocus() {
        try {
            // Same order as releaseBackgroundMusicFocus: stop to idle so playCountdown can reload,
            // then abandon the countdown's own focus request.
            getCountdownPlayer().stop()
            val focusRequest = countdownAudioFocusRequest.value
            try {
                getAudioManager()?.let { audioManager ->
                    AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
