package lib.androidx.rate

import com.airbnb.lottie.LottieAnimationView

/*
 * Lottie's LottieAnimationView members under the shrunk names the rate dialogs call: c =
 * cancelAnimation, f = playAnimation, and e.j() = the view's drawable isAnimating (e is the
 * private lottieDrawable; isAnimating on the view asks that drawable).
 */
internal fun LottieAnimationView.c() = cancelAnimation()

internal fun LottieAnimationView.f() = playAnimation()

internal val LottieAnimationView.e: LottieAnimationView get() = this

internal fun LottieAnimationView.j(): Boolean = isAnimating
