/*
 * Draws a progress ring as two stroked arcs centred in the draw area. First comes a full circle in
 * startColor, then an arc in endColor starting at the top whose sweep is half or all of the circle
 * depending on halfSweep. Both arcs share the same bounding square and stroke width.
 */
package app.calendar

import app.ads.ui.AdScreens
import app.core.CalendarUtils
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.StrokeStyle
import geometry.SizeMath

class ProgressRingDrawer(
    val strokeWidth: Float,
    val startColor: Long,
    val halfSweep: Boolean,
    val endColor: Long
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val cx = SizeMath.width(scope.size) / 2f
        val cy = SizeMath.height(scope.size) / 2f
        // The smaller half-dimension keeps the ring inside a non-square area; for a 200 by 120
        // area, cx is 100, cy is 60 and radius is 60.
        val radius = minOf(cx, cy)
        // Insets by the stroke width in pixels. With strokeWidth 4 at a density of 2, the stroke
        // is 8 px, so px is 52 and the square spans 104 px from (48, 8).
        val px = radius - scope.toPx(strokeWidth)
        scope.drawArc(
            color = startColor,
            startAngle = -90f,
            sweepAngle = 360f,
            topLeft = AdScreens.offsetOf(cx - px, cy - px),
            size = CalendarUtils.sizeOf(px * 2f, px * 2f),
            style = StrokeStyle(width = scope.toPx(strokeWidth))
        )
        // A start of -90 degrees is the top of the circle, so 180 ends at the bottom and 360
        // closes the ring over the background circle.
        val arcSweep = if (halfSweep) 180f else 360f
        scope.drawArc(
            color = endColor,
            startAngle = -90f,
            sweepAngle = arcSweep,
            topLeft = AdScreens.offsetOf(cx - px, cy - px),
            size = CalendarUtils.sizeOf(px * 2f, px * 2f),
            style = StrokeStyle(width = scope.toPx(strokeWidth))
        )
    }
}
