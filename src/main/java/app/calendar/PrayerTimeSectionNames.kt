package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.guide.ChatInputBar
import app.guide.GuideViewModel

/*
 * Names PrayerTimeSection reads in this package that stand elsewhere under others, or that nothing else shows.
 */

/** Kind 0's two tabs, prayer and time: the Mine detail page's tabs (ReminderMode, route mineDetail/{PRAYER|TIME}). */
typealias PrayerTab = ReminderMode

/**
 * Kind 1's panel: nothing builds that kind, and nothing shows what a PanelItem holds or how the panel draws it, so
 * the item is opaque and the panel draws nothing (a guess).
 */
class PanelItem

object ItemPanel {
    @Composable
    fun draw(item: PanelItem, expanded: Boolean) {
    }
}

/**
 * Kinds 2 and 3's input bar: the chat's input bar (app.guide.ChatInputBar: InputBarContent with its states) over the
 * given text, its change and send actions, whether it sends, and its hint (the chat's own when null).
 */
object GuideActionHandler {
    @Composable
    fun render(text: String, onTextChange: (String) -> Unit, onSend: () -> Unit, enabled: Boolean, hint: String?) =
        ChatInputBar(LocalContext.current, text, onTextChange, enabled, hint, onSend)
}

/** Kind 2 (the AI chat home's bottom bar) types into the guide's input text (GuideViewModel.updateInput, 500 at most). */
fun GuideViewModel.updateText(text: String) = updateInput(text)

/** Kind 2's send: the typed text goes to the home's send action (LambdaDispatcher 18 opens aiChat/<text>). */
fun GuideViewModel.submit(text: String, onSubmit: (String) -> Unit) = onSubmit(text)

/** Kind 3 (built by no caller) types into the same input text (a guess: nothing holds a name). */
fun GuideViewModel.updateName(text: String) = updateInput(text)

/** Kind 3's send keeps the text as the input (a guess: nothing shows where a name is saved). */
fun GuideViewModel.saveName(text: String) = updateInput(text)

/**
 * PrayerTimeSection as guide/ComposeScreensKt.showMainScreen builds the AI chat home's bottom bar (kind 2: the view
 * model, the collected input text, the send action), as content a composable lambda runs with its composer and flags:
 * the class's own invoke over the same values (collectAsState's state is a MutableState underneath).
 */
@Suppress("UNCHECKED_CAST")
fun PrayerTimeSection(viewModel: GuideViewModel, state: androidx.compose.runtime.State<*>, callback: Function1<*, *>, kind: Int):
    @Composable () -> Unit = { PrayerTimeSection(viewModel, state as androidx.compose.runtime.MutableState<*>, callback as Any?, kind).invoke() }
