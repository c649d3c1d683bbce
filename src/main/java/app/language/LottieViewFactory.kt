/*
 * Builds a LottieAnimationView from a Context: it loads the asset at animationPath, skips
 * composition caching, centers the image, starts playback and publishes the new view into state.
 */
package app.language

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieAnimationView

class LottieViewFactory(
    private val animationPath: String,
    private val `state`: MutableState<Any?>,
    private val kind: Int,
) : Function1<Context, LottieAnimationView> {
    /**
     * The inner lambda is called at once with parent, and kind 0 and every other kind build an
     * identical view.
     */
    override fun invoke(parent: Context): LottieAnimationView =
    { context: Context ->
     if (kind ==0){
     LottieAnimationView(context).apply {
         setAnimation(animationPath)
         // With caching off, each view parses the animation file again instead of reusing a cached
         // composition.
         setCacheComposition(false)
         scaleType = ImageView.ScaleType.FIT_CENTER
         playAnimation()
         // Each invoke overwrites state, so it always holds the most recently built view.
         state.value = this
     }
     }else {
     LottieAnimationView(context).apply {
         setAnimation(animationPath)
         setCacheComposition(false)
         scaleType = ImageView.ScaleType.FIT_CENTER
         playAnimation()
         state.value = this
     }
     }
  }(parent)
}
