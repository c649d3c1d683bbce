/*
 * Runs suspendable float animations through e_2 helpers and reports how much of the requested
 * amount was left once they stop. Each animate method creates a FloatRef and hands it to an
 * AnimationStepHandler for the run, then subtracts it from its input to build the AnimationResult.
 * The sequential flag passed on is true whenever the position provider currently holds a non-zero
 * value.
 */
package app.motion

import A.S0_2
import app.ui7.ComposeUtils
import kotlin.jvm.internal.Ref
import y.e_2
import y.m_2
import y.n_2
import y.x_2

object AnimationHelper {
    const val STIFFNESS = 400f

    @JvmStatic
    suspend fun animateFloat(
        scope: S0_2,
        velocity: Float,
        positionProvider: n_2,
        config: x_2,
        updater: AnimationListener
    ): AnimationResult {
        val maxVelocity = Ref.FloatRef()
        val sequential = (positionProvider.b() as Number).toFloat() != 0f
        e_2.e(positionProvider, config, sequential, AnimationStepHandler(velocity, maxVelocity, scope, updater))
        // The result holds the part of velocity not recorded by the handler; for example, velocity
        // 100 with 60 recorded gives 40.
        return AnimationResult(velocity - maxVelocity.element, positionProvider)
    }

    @JvmStatic
    suspend fun animateValue(
        scope: S0_2,
        duration: Float,
        startValue: Float,
        positionProvider: n_2,
        velocityProvider: m_2,
        updater: (Any) -> Unit
    ): AnimationResult {
        val maxVelocity = Ref.FloatRef()
        val oldPosition = (positionProvider.b() as Number).toFloat()
        val sequential = (positionProvider.b() as Number).toFloat() != 0f
        e_2.g(positionProvider, duration, velocityProvider, sequential, AnimationStepHandler(startValue, maxVelocity, scope, updater))

        val newPosition = (positionProvider.b() as Number).toFloat()
        // The new position is the value being bounded and the old position sets the sign. For
        // example, old 5 and new 8 bound 8 by 5.
        val finalVelocity = calculateVelocity(newPosition, oldPosition)
        val finalPosition = duration - maxVelocity.element

        return AnimationResult(finalPosition, e_2.l(positionProvider, 0f, finalVelocity, 29))
    }

    // Bounds the value by currentVelocity in the direction of its sign; zero when currentVelocity is zero
    @JvmStatic
    fun calculateVelocity(maxVelocity: Float, currentVelocity: Float): Float {
        if (currentVelocity == 0f) return 0f
        // For example, currentVelocity -3 with maxVelocity -10 goes to maxFloat(-10, -3).
        return if (currentVelocity > 0f) ComposeUtils.minFloat(maxVelocity, currentVelocity) else ComposeUtils.maxFloat(maxVelocity, currentVelocity)
    }
}
