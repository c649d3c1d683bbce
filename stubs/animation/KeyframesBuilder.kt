// Kotlin name for the shrunk type animation.KeyframesBuilder = Compose's KeyframesSpec.KeyframesSpecConfig<Float>
// (CONVENTIONS 2.3), the keyframes { } builder TaskRunner's keyframe branches fill.
package animation

typealias KeyframesBuilder = androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
