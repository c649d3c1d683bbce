/*
 * A single Lambda class whose variant selects one of several fixed one-argument functions. These
 * are pass-throughs, Color and Offset conversions to and from animation vectors, and constant
 * factories that ignore their argument. The companion holds one shared instance per variant from 0
 * to 9, each built with arity 1.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class VectorConverters(
   arity: Int,
   private val variant: Int,
) : Lambda<Any?>(arity),
   Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (this.variant) {
            // Variants 0, 1 and 3 return the argument untouched.
            0, 1 -> value
            2 -> {
                // The colour is converted into the colour space m0.d_2.t, then alpha, red, green
                // and blue fill v1 to v4 in that order.
                val converted = (value as Color).convert(m0.d_2.t)
                AnimationVector4D(converted.alpha, converted.red, converted.green, converted.blue)
            }

            3 -> value
            4 -> {
                val offset = value as Offset
                AnimationVector2D(offset.x, offset.y)
            }

            // This is the inverse of variant 4: v1 becomes x and v2 becomes y.
            5 -> {
                val vector = value as AnimationVector2D
                Offset(vector.v1, vector.v2)
            }

            // From here on the argument is ignored. Any variant not matched above, 9 included,
            // returns TransitionDefaults.segmentSpec.
            6 -> spring<Any?>()
            7 -> IntSize(0, 0)

            8 -> 0
            else -> TransitionDefaults.segmentSpec
        }

    companion object {
        val booleanIdentity = VectorConverters(1, 0)

        val booleanPassThrough = VectorConverters(1, 1)

        val colorToVector = VectorConverters(1, 2)

        val identity = VectorConverters(1, 3)

        val offsetToVector = VectorConverters(1, 4)

        val vectorToOffset = VectorConverters(1, 5)

        val defaultSpring = VectorConverters(1, 6)

        val zeroSize = VectorConverters(1, 7)

        val zeroInt = VectorConverters(1, 8)

        val defaultSegmentSpec = VectorConverters(1, 9)
    }
}
