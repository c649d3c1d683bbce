// Kotlin name for the shrunk animation-core type (CONVENTIONS 2.3): the receiver of a keyframes { }
// block (javap, animation-core 1.7: durationMillis, `value at timeMillis`); its members are written in place.
package y

typealias M_2 = androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
