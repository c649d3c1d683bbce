@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * ComposeBlockLambda as GuideLayoutLambda builds it: the content of its hand-built ConstraintLayout (scope, the
 * measure policy's remeasure callback, icon, count, label). Its body is not in the first commit; it draws the stat
 * block of the same name (icon, count, label) and, as ConstraintLayout's content does, asks for a new measure when
 * the scope's helpers changed (guess: the block is GuideLayoutLambda's only child).
 */
class ComposeBlockLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val icon: Painter,
    private val count: Int,
    private val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            ComposeBlockLambda(icon, count, label)
            if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
        }
        @Suppress("UNCHECKED_CAST")
        bible.show(composer, content)
    }
}
