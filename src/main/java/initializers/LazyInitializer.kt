package initializers

import app.audio.AudioPlaybackController

/**
 * The quiz's lazily built objects, told apart by kind: 9 is the music controller that
 * QuizManager.getMusicController hands out.
 */
class LazyInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> AudioPlaybackController()
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}
