package app.calendar

import app.audio2.AudioPlayerManager
import app.audio2.PlaybackState

/**
 * The owner AudioPlayer is made with: the player manager and the branch it is created for
 * (SwitchFunction0 case 11 passes kind 6). AudioPlayer keeps it as its onPlayingChanged callback,
 * which AudioFocusListener calls with false when a focus loss pauses playback and with true when a
 * focus gain resumes it; kind 6 sets the manager's play state to match.
 */
class ArgDispatcher(val target: Any?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        if (kind == 6) (target as AudioPlayerManager).setPlayState(if (playing) PlaybackState.PLAYING else PlaybackState.PAUSE)
    }
}
