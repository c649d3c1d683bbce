/*
 * Draws up to two concentric translucent circles centred in the view, each filled with a radial
 * gradient. Their radii are half the view width scaled by progressL for the inner circle and
 * progressB for the outer one. startAnim drives both fields through two 500 ms phases: the blue
 * animator pair runs first, and the light pair starts 300 ms after the blue outer animator ends,
 * so listener.onAnimEnd arrives after about 1.3 s. Each animator update stores its value, calls
 * invalidate() and then checks isAnimEnd.
 */
package lib.androidx.rate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.sin

@SuppressLint("ResourceType", "AnimatorKeep") class StarRippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * These are the inner and outer paints; every draw gives them a new shader.
     */
    private var paintL: Paint? = null
    private var paintB: Paint? = null
    /**
     * Both circles share these four gradient stops. The array's length must match each color
     * array's length, or RadialGradient throws.
     */
    private var positions: FloatArray? = null
    private var colorsL: IntArray? = null
    private var colorsB: IntArray? = null
    private var radiusL: Float? = null
    private var radiusB: Float? = null
    /**
     * This stays null until the first animator update, so onDraw paints nothing before startAnim
     * runs.
     */
    private var progressL: Float? = null
    private var progressB: Float? = null

    private var isAnimEnd = false

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (colorsL == null || positions == null || progressL == null || progressB == null) {
            return
        }
        if (progressL!! == 1.0f && progressB!! == 1.0f) {
            canvas.drawColor(Color.TRANSPARENT)
            return
        }
        val topCenterOffsetX = (width / 2).toFloat()
        val topCenterOffsetY = (height / 2).toFloat()

        // With width 200, the centre x is 100. progressL 0.67 then gives radiusL 67, and progressB
        // 0.8 gives radiusB 80. The height only sets the centre y.
        radiusL = topCenterOffsetX * progressL!!
        radiusB = topCenterOffsetX * progressB!!

        if (progressB != 1.0f) {
            // The outer circle shows only while progressB is in [0.67, 1). It is hidden for the
            // first part of the blue phase (0.3 to 1) and visible from the start of the light
            // phase (0.67 to 1).
            if (progressB!! >= 0.67f) {
                // kotlin.math.sin works in radians, so sin(45.0) is about 0.851. With radiusB 80,
                // the gradient centre sits about 68 px left of and above the circle's centre, and
                // the gradient radius is 160.
                paintB?.shader = RadialGradient(
                    (topCenterOffsetX - sin(45.0) * radiusB!!).toFloat(),
                    (topCenterOffsetY - sin(45.0) * radiusB!!).toFloat(),
                    radiusB!! * 2,
                    colorsB!!,
                    positions,
                    Shader.TileMode.CLAMP
                )
                canvas.drawCircle(topCenterOffsetX,
                    topCenterOffsetY,
                    radiusB!!,
                    paintB!!)
            }
        }
        if (progressL != 1.0f) {
            paintL?.shader = RadialGradient(
                (topCenterOffsetX - sin(45.0) * radiusL!!).toFloat(),
                (topCenterOffsetY - sin(45.0) * radiusL!!).toFloat(),
                radiusL!! * 2,
                colorsL!!,
                positions,
                Shader.TileMode.CLAMP
            )
            canvas.drawCircle(
                topCenterOffsetX,
                topCenterOffsetY,
                radiusL!!,
                paintL!!
            )
        }
    }


    private fun init() {
        paintL = Paint()
        paintB = Paint()
        paintL?.isAntiAlias = true
        paintB?.isAntiAlias = true
        // The inner set has the higher alpha byte (4D against 1A), so the inner circle is drawn
        // more opaque than the outer one.
        colorsL = intArrayOf(
            Color.parseColor("#4DFFD500"),
            Color.parseColor("#4DFFD500"),
            Color.parseColor("#4DFFD500"),
            Color.parseColor("#4DFF6F00")
        )
        colorsB = intArrayOf(
            Color.parseColor("#1AFFD500"),
            Color.parseColor("#1AFFD500"),
            Color.parseColor("#1AFFD500"),
            Color.parseColor("#1AFF6F00")
        )
        positions = floatArrayOf(0f, 0.25f, 0.5f, 0.75f)
    }

    /**
     * This takes effect at the next update of any running animator, not at once.
     */
    fun setAnimEnd() {
        isAnimEnd = true
    }

    /**
     * Pausing instead of cancelling leaves the animator unfinished, so its end listener does not
     * run. Only the animator that delivered this update is paused; the others pause at their own
     * next update.
     */
    private fun checkAnimStop(anim: ValueAnimator) {
        if (isAnimEnd) {
            anim.pause()
            progressB = 0f
            progressL = 0f
            invalidate()
        }
    }

    fun startAnim(listener: OnAnimListener) {
        // In both phases the inner animators feed progressL and the outer ones feed progressB. All
        // four last 500 ms and decelerate.
        val animBlueInner: ValueAnimator = ValueAnimator.ofFloat(0.45f, 0.67f)
        val animBlueOuter: ValueAnimator = ValueAnimator.ofFloat(0.3f, 1f)

        val animLightInner: ValueAnimator = ValueAnimator.ofFloat(0.45f, 0.67f)
        val animLightOuter: ValueAnimator = ValueAnimator.ofFloat(0.67f, 1f)

        animBlueInner.duration = 500
        animBlueInner.interpolator = DecelerateInterpolator()

        animBlueOuter.duration = 500
        animBlueOuter.interpolator = DecelerateInterpolator()

        animLightInner.duration = 500
        animLightInner.interpolator = DecelerateInterpolator()

        animLightOuter.duration = 500
        animLightOuter.interpolator = DecelerateInterpolator()

        animBlueInner.addUpdateListener {
            progressL = it.animatedValue as Float
            invalidate()

            checkAnimStop(it)
        }
        animBlueOuter.addUpdateListener {
            progressB = it.animatedValue as Float

            invalidate()
            checkAnimStop(it)
        }
        animLightInner.addUpdateListener {
            progressL = it.animatedValue as Float
            invalidate()

            checkAnimStop(it)
        }
        animLightOuter.addUpdateListener {
            progressB = it.animatedValue as Float
            invalidate()
            checkAnimStop(it)
        }

        // Phase two starts from the blue outer animator's end. Both progress values are cleared
        // first, and the light pair starts together 300 ms later.
        animBlueOuter.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progressL = 0f
                progressB = 0f
                invalidate()
                postDelayed({
                    animLightInner.start()
                    animLightOuter.start()
                }, 300)
            }
        })
        // The run ends with the light inner animator, which has the same 500 ms duration and start
        // time as the light outer one.
        animLightInner.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progressL = 0f
                progressB = 0f
                invalidate()
                listener.onAnimEnd()
                // isAnimEnd is cleared here, so a later startAnim plays in full.
                isAnimEnd = false
            }
        })

        animBlueInner.start()
        animBlueOuter.start()
    }

    init {
        init()
    }

    interface OnAnimListener {
        fun onAnimEnd()
    }

    // The Java listener's kinds (StarRippleAnimatorListener): the update lambdas of startAnim, the
    // inner circles setting progressL, the outer ones progressB.
    private fun updateProgress(anim: ValueAnimator, outer: Boolean) {
        if (outer) progressB = anim.animatedValue as Float else progressL = anim.animatedValue as Float
        invalidate()
        checkAnimStop(anim)
    }

    companion object {
        @JvmStatic fun updateLightOuter(view: StarRippleView, anim: ValueAnimator) = view.updateProgress(anim, true)
        @JvmStatic fun updateBlueOuter(view: StarRippleView, anim: ValueAnimator) = view.updateProgress(anim, true)
        @JvmStatic fun updateLightInner(view: StarRippleView, anim: ValueAnimator) = view.updateProgress(anim, false)
        @JvmStatic fun updateBlueInner(view: StarRippleView, anim: ValueAnimator) = view.updateProgress(anim, false)
    }
}
