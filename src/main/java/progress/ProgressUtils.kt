package progress

import app.audio2.AudioProgress

/** Turns the player's position into the 0..1 share a progress ring shows. */
object ProgressUtils {
    /** 0 while the length is not known yet. */
    fun toProgress(progress: AudioProgress): Float =
        if (progress.totalDuration <= 0L) 0f
        else (progress.currentDuration.toFloat() / progress.totalDuration).coerceIn(0f, 1f)
}
