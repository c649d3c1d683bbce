package app.playback

import app.audio2.AudioProgress

/** How far the chapter has played, 0..1 (0 while its length is not known yet). */
fun progressFraction(progress: AudioProgress): Float =
    if (progress.totalDuration > 0L) progress.currentDuration.toFloat() / progress.totalDuration else 0f
