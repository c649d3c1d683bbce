// Names app/content's graphics-layer blocks (first commit, written over invented packages) give Compose's
// animated values: AnimationValue is the Animatable they read (y.e_2.a(0f) in guide/ComposeScreensKt hands
// AnimateGraphicsLayer one), AnimatedState the State an infinite transition's animateFloat gives
// (y.e_2.f in calendar/PaywallSheetContent hands ScaleGraphicsLayer one). Their members:
// app/content/GraphicsLayerNames.kt.
package animation

typealias AnimationValue = androidx.compose.animation.core.Animatable<*, *>

typealias AnimatedState = androidx.compose.runtime.State<*>
