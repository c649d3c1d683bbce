package app.audio

import app.audio2.AudioMessage
import app.audio2.AudioPlayerManager
import app.audio2.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The reader's handle on the shared chapter player (AudioPlayerManager.instance): its play state as
 * AudioMessages, the index of the chapter it plays, and play/pause of a chapter.
 */
object AudioPlayer {
    private val manager: AudioPlayerManager get() = AudioPlayerManager.instance

    val status: PlaybackState get() = manager.playState

    val playbackState: Flow<AudioMessage> get() = manager.playStateFlow.map { AudioMessage(it) }

    /** The index the player emits each time it starts a chapter (AudioPlayerManager.emitIndex). */
    val playingChapter: StateFlow<Int> get() = manager.timerCountdown

    fun isLoading(): Boolean = status == PlaybackState.DOWNLOADING

    /** Pauses while playing; otherwise resumes the paused chapter [index] or starts it. */
    fun togglePlayback(index: Int, status: AudioMessage) {
        when {
            status.audioStatus == PlaybackState.PLAYING -> manager.pause()
            status.audioStatus == PlaybackState.PAUSE && index == manager.currentIndex -> manager.resume()
            else -> manager.seekTo(index)
        }
    }
}
