// Hands infiniteRepeatable (mangled for Java: its StartOffset is a value class) on to the real
// animation-core for the facade y.e_2.q. R8 unboxed the RepeatMode enum: 1 Restart, 2 Reverse.
@file:JvmName("Animations")

package y

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

fun <T> infiniteRepeatableOf(animation: DurationBasedAnimationSpec<T>, repeatMode: Int): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)
