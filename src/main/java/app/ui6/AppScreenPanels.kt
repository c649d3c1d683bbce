@file:JvmName("AppScreenPanels")
@file:Suppress("UNCHECKED_CAST")

package app.ui6

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.home.HomeCard
import app.state.ScreenState

/** Placeholder: the card AppScreensKt.ActionCard draws (ActionDispatcher3 kind 3). No such card is in the tree; it draws nothing. */
fun ActionCard(composer: Composer) {
    val content: @Composable () -> Unit = { }
    bible.show(composer, content)
}

/** Placeholder: the panel AppScreensKt.HomeCardPanel draws (ActionDispatcher3 kind 6); it shows the card's and the state's titles. */
fun HomeCardPanel(card: HomeCard, state: ScreenState, composer: Composer) {
    val content: @Composable () -> Unit = { Text(card.title + " " + state.title) }
    bible.show(composer, content)
}

/** Placeholder: the status content AppScreensKt.MainStatusContent draws (app.calendar.ComposeLambda kind 0); it shows the state's value. */
fun MainStatusContent(state: MutableState<*>, composer: Composer) {
    val content: @Composable () -> Unit = { Text(state.value.toString()) }
    bible.show(composer, content)
}

/**
 * Placeholder: the confirmation AppScreensKt.ConfirmationContent draws (app.calendar.ComposeLambda kind 1). While show is
 * true it asks with OK (onConfirm) and Cancel (onDismiss, also on dismissal).
 */
fun ConfirmationContent(show: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer) {
    val content: @Composable () -> Unit = {
        if (show) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } }
            )
        }
    }
    bible.show(composer, content)
}

/** Placeholder: the quiz result AppScreensKt.showQuizResult draws (FlagDispatcher kind 0; no body in the first commit, nothing draws it): the next-level button, running action while enabled. */
fun QuizResultButton(action: () -> Unit, enabled: Boolean, composer: Composer) {
    val content: @Composable () -> Unit = {
        TextButton(onClick = action, enabled = enabled) { Text(stringResource(holy.bible.kjv.verse.audio.R.string.quiz_next_level)) }
    }
    bible.show(composer, content)
}
