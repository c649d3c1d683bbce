/*
 * Listens to a Lottie view's animation and acts only when it ends, handing onEnd to the view to
 * run later.
 */
package app.ui

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

class AnimationEndListener(
    val view: LottieAnimationView,
    val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit

    // Runs onEnd half a second after the animation has finished.
    override fun onAnimationEnd(animation: Animator) {
        // postDelayed queues the runnable on the view's UI thread after 500 ms.
        view.postDelayed(CallbackRunnable(0, onEnd), 500L)
    }
}
