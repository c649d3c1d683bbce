/*
 * Fills the bottom of the view with one solid color, up to a quadratic curve. The curve's two ends
 * sit 26% of the height above the bottom edge, and it sags down to meet the bottom edge at the
 * centre.
 */
package lib.androidx.rate

import lib.androidx.rate.RateResources as R

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

@SuppressLint("ResourceType")
class BezierCurveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var paint: Paint? = null
    private fun initPaint() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint!!.color = resources.getColor(R.color.rate_dialog_bottom_bg)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (paint == null) {
            initPaint()
        }
        val path = Path().apply {
            moveTo(0f, height * (1.0f - BG_HEIGHT_RATE))
            // With height 100, the ends are at y 74 and the control point is at y 126. The curve's
            // midpoint is therefore 0.25·74 + 0.5·126 + 0.25·74 = 100, which touches the bottom
            // edge, so the filled band is thickest at the sides.
            quadTo(
                (width / 2).toFloat(),
                height * (1.0f + BG_HEIGHT_RATE),
                width.toFloat(),
                height * (1.0f - BG_HEIGHT_RATE)
            )
            lineTo(width.toFloat(), height.toFloat())
            lineTo(0f, height.toFloat())
            lineTo(0f, height * (1.0f - BG_HEIGHT_RATE))

        }
        canvas.drawPath(path, paint!!)
    }

    companion object {
        private const val BG_HEIGHT_RATE = 0.26f
    }

    init {
        initPaint()
    }
}
