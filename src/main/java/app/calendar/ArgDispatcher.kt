package app.calendar

/**
 * The owner AudioPlayer is made with: the player manager and the branch it is created for
 * (SwitchFunction0 case 11 passes kind 6). AudioPlayer keeps it as its onPlayingChanged callback,
 * which AudioFocusListener calls with false when a focus loss pauses playback and with true when a
 * focus gain resumes it. What kind 6 does with the manager is not known (AudioPlayerManager is not
 * in the build yet), so the call does nothing.
 */
class ArgDispatcher(val target: Any?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
    }
}
