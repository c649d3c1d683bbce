// Kotlin name for animation.AnimatedState (app/content/ScaleGraphicsLayer.kt, written over an invented package): the
// State an animateFloat gives (PaywallSheetContent hands it y.e_2.f's result); the file reads its value through
// valueState (app/content/PaywallNames.kt).
package animation

typealias AnimatedState = androidx.compose.runtime.State<*>
