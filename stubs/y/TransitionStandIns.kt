// Stand-ins for animation-core's internal Transition and InfiniteTransition bookkeeping under their shrunk names:
// R8 merged the library's own DisposableEffects (remove a child transition or an animation when it leaves
// composition) into app.ui.CleanupAction kinds 11-14, which the app never builds with those kinds. The real
// lists and remove methods are internal to animation-core. Members as R8 left them.
package y

/** An infinite transition's animation as the screens read it (a public State); R8's field d is its value. */
typealias H_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>

/** The effect holder of an infinite transition's animation: a is the transition's animation list. */
class K_2(@JvmField val a: InfiniteAnimations)

/** An infinite transition's animations; l is removeAnimation. */
class InfiniteAnimations {
    @JvmField
    val animations: MutableList<H_2> = mutableListOf()

    fun l(animation: H_2) {
        animations.remove(animation)
    }
}

/** A transition: h its animations, i its child transitions. */
class f0_2 {
    @JvmField
    val h: MutableList<c0_2> = mutableListOf()

    @JvmField
    val i: MutableList<f0_2> = mutableListOf()
}

/** One animation of a transition. */
class c0_2

/** A deferred animation: b holds its data once it has run, whose a is the animation. */
class a0_2 {
    @JvmField
    val b: androidx.compose.runtime.MutableState<Data?> = androidx.compose.runtime.mutableStateOf(null)

    class Data(@JvmField val a: c0_2)
}
