package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.startup.MainViewModel
import app.theme.LocalAppColors
import holy.bible.kjv.verse.audio.R

/**
 * A bottom sheet holding [content], open while [showState] is true; [onDismissRequest] runs when it is swiped or tapped away.
 * The content keeps the screen's context (the activity: the player's controls cast it to Activity).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDialog(showState: MutableState<Boolean>, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    if (!showState.value) return
    val context = LocalContext.current
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalAppColors.current.background,
    ) {
        CompositionLocalProvider(LocalContext provides context) { content() }
    }
}

/**
 * Asks to confirm [message] while [show] is true: OK runs [onConfirm], cancel or dismissing gives
 * onShowChange(false). [main] is the screen's main view model; nothing here reads it.
 */
@Composable
fun ConfirmDialog(
    main: MainViewModel,
    show: Boolean,
    message: String,
    onShowChange: (Boolean) -> Unit,
    onConfirm: () -> Unit
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { onShowChange(false) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_ok)) } },
        dismissButton = { TextButton(onClick = { onShowChange(false) }) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text(message) },
        containerColor = LocalAppColors.current.popupBackground,
    )
}

/** A card with rounded top corners holding [content] while [visible]; back runs [onDismissRequest]. */
@Composable
fun PopupCard(modifier: Modifier, visible: Boolean, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    if (!visible) return
    BackHandler { onDismissRequest() }
    Box(modifier.background(LocalAppColors.current.popupBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))) {
        content()
    }
}
