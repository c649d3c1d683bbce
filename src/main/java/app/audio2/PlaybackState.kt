package app.audio2

/**
 * The Bible player's state as AudioPlayerManager publishes it: the chapter is downloading, playing
 * or paused, could not be had (no network), the playlist ran out, or the sleep timer ended play.
 */
enum class PlaybackState {
    IDLE,
    DOWNLOADING,
    PLAYING,
    PAUSE,
    FAILED,
    ALL_PLAY_COMPLETE,
    PLAY_TIME_REACHED
}
