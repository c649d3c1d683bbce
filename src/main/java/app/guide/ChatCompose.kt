package app.guide

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/*
 * The chat pieces Java calls as app.guide.ChatComposeKt. Their bodies are not in the first commit under that name;
 * each hands on to the chat screen's piece (ChatScreens.kt) where there is one.
 */

/** The chat's input bar (DispatchingAction kind 1): ChatScreens' ChatInputBar with [hint] as its placeholder. */
@Composable
fun ChatInputBar(text: String, onTextChange: (String) -> Unit, onSend: () -> Unit, enabled: Boolean, hint: String) =
    ChatInputBar(LocalContext.current, text, onTextChange, enabled, hint, onSend)
