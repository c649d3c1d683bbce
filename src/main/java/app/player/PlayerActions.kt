package app.player

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.audio2.AudioPlayerManager
import app.audio2.DownloadMessage
import app.calendar.PlanActionRunner

/**
 * The player sheet's download ring: the rounded square frame in trackColor, and along it, from the
 * top-left corner, the downloaded share of the queue in progressColor. Lengths are in dp as
 * ProgressRing works them out (perimeter = the frame's length), ringSize and strokeWidth in px.
 */
fun DrawScope.drawDownloadProgress(
    perimeter: Double,
    ringSize: Int,
    sideLength: Float,
    strokeWidth: Int,
    quarterArc: Double,
    trackColor: Color,
    progressColor: Color,
    message: DownloadMessage
) {
    val inset = strokeWidth / 2f
    val side = size.minDimension - strokeWidth
    val radius = CornerRadius(inset, inset)
    val frame = Path().apply {
        addRoundRect(androidx.compose.ui.geometry.RoundRect(inset, inset, inset + side, inset + side, radius))
    }
    drawPath(frame, trackColor, style = Stroke(strokeWidth.toFloat()))
    val fraction = if (message.totalSize > 0L) (message.downloadedSize.toFloat() / message.totalSize).coerceIn(0f, 1f) else 0f
    if (fraction > 0f) {
        val measure = PathMeasure().apply { setPath(frame, false) }
        val part = Path()
        measure.getSegment(0f, measure.length * fraction, part, true)
        drawPath(part, progressColor, style = Stroke(strokeWidth.toFloat()))
    }
}

/** The play-order button: flips single/order, reports it, shows its toast and saves it (PlanActionRunner's toggle). */
@Suppress("UNCHECKED_CAST")
fun togglePlayMode(context: Context, isLoopMode: MutableState<Boolean>) {
    PlanActionRunner(8, isLoopMode as MutableState<Any?>, context).invoke()
}

/** Plays the next chapter, if there is one (the manager's launchResume runs NextIndexChecker). */
fun playNext(activity: Activity) {
    AudioPlayerManager.instance.launchResume()
}

/** Plays the previous chapter, if there is one (the manager's launchPause runs previousTrack). */
fun playPrevious(activity: Activity) {
    AudioPlayerManager.instance.launchPause()
}
