/*
 * Composable lambda for an AnimatedVisibility scope that ignores the scope and shows DayBadge with
 * null and the offset truncated to Int.
 */
package app.calendar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import ui.DayBadge

class AnimatedVisibilityContent(private val offset: Float) :
    @Composable
    (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        DayBadge(null, offset.toInt())
    }
}
