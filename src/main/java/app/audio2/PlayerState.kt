package app.audio2

/** Whether AudioPlayer's ExoPlayer holds a prepared source: only an IDLE player takes a new one. */
enum class PlayerState {
    IDLE,
    PREPARED
}
