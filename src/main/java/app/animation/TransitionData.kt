/*
 * Bundles optional fade, slide, size-change and scale settings, a hold flag and an effects map,
 * all empty by default.
 */
package app.animation

data class TransitionData(
   val fade: FadeTransition? = null,
   val slide: SlideTransition? = null,
   val changeSize: MainCoroutineFunction? = null,
   val scale: ScaleTransition? = null,
   val hold: Boolean = false,
   val effectsMap: Map<Any?, Any?> = emptyMap(),
)
