package app.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The content ui/QuizComposeLambda kind 0 cross-fades on the row's Boolean (no builder in the first commit): that flag as a switch (guess). */
object UiContents {
    @JvmField
    val content: @Composable (Any?) -> Unit = { checked -> Switch(checked = checked == true, onCheckedChange = null) }
}

/** CallbackAction(21, callback) as kind 1 builds it: app.quiz.VoidActionWrapper, as app.common names it. */
typealias CallbackAction = app.quiz.VoidActionWrapper
