@file:JvmName("AppScreenPanels")
@file:Suppress("UNCHECKED_CAST")

package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home.HomeCard
import app.state.ScreenState

/** Placeholder: the card AppScreensKt.ActionCard draws (ActionDispatcher3 kind 3). No such card is in the tree; it draws nothing. */
fun ActionCard(composer: Composer) {
    val content: @Composable () -> Unit = { }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Placeholder: the panel AppScreensKt.HomeCardPanel draws (ActionDispatcher3 kind 6); it shows the card's and the state's titles. */
fun HomeCardPanel(card: HomeCard, state: ScreenState, composer: Composer) {
    val content: @Composable () -> Unit = { Text(card.title + " " + state.title) }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
