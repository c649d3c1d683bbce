package app.ui6

import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.bible.bean.Holder
import app.bible.bean.RingtoneType
import app.calendar.CalendarViewModel
import app.calendar.ImageUriLoader
import app.calendar.selected
import app.theme.appColors
import app.ui.ActionInvoker
import app.ui9.PlayAudioCoroutine
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.launch

/**
 * The reminder ringtone dialog, as guide/ComposeScreensKt.showDialogIfNeeded(showState, onSubmit, onDismiss,
 * CalendarViewModel) draws it (that file stays out: most of its other screens' pieces are missing): shown while
 * [showState] holds true; its selection is seeded once from the settings' selected ringtone (feedbackState.selected);
 * title string 2131952320; one radio row per ringtone (QuizComposeLambda kind 8's rows, showListItem: a tap selects the
 * row and ImageUriLoader emits its sound for the preview); OK is ActionInvoker's else branch (hides the dialog, logs
 * setting_reminder, hands the index to [onSubmit]); cancel and back hide it and call [onDismiss] (ClickListener 3/2);
 * the preview (showPlayerControls) plays the emitted sound with PlayAudioCoroutine and releases the player when the
 * dialog leaves. The dialog's frame (t4.l_2.a) is not in the first commit: a material AlertDialog stands for it.
 */
@Composable
fun RingtoneDialog(showState: MutableState<Boolean>, onSubmit: Function1<*, *>, onDismiss: () -> Any?, viewModel: CalendarViewModel) {
    if (!showState.value) return
    val context = LocalContext.current
    val settings = viewModel.feedbackState.collectAsState()
    val selection: MutableState<Number> = remember { mutableStateOf<Number>(settings.value.selected) }
    val dismiss = { showState.value = false; onDismiss(); Unit }
    BackHandler(onBack = dismiss)
    RingtonePreview(viewModel)
    val onConfirm = remember(onSubmit, context) { ActionInvoker(showState, context, onSubmit, selection) }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(stringResource(R.string.reminder_ringtone)) },
        text = {
            Column {
                RingtoneType.values().forEachIndexed { index, type ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .selectable(selected = selection.value.toInt() == index) {
                                selection.value = index
                                viewModel.viewModelScope.launch { ImageUriLoader.run(index, viewModel) }
                            }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = selection.value.toInt() == index, onClick = null)
                        Text(stringResource(ringtoneNames[type.ordinal]), color = appColors().textPrimary, modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(android.R.string.cancel)) } }
    )
}

/** The rows' names, in RingtoneType's order (placeholder texts: the code holds none). */
private val ringtoneNames = intArrayOf(R.string.ringtone_bell_1, R.string.ringtone_bell_2, R.string.ringtone_bell_3, R.string.ringtone_system, R.string.ringtone_mute)

/** showPlayerControls: one player; each emitted sound replaces what it plays; leaving releases it and clears the sound. */
@Composable
private fun RingtonePreview(viewModel: CalendarViewModel) {
    val context = LocalContext.current
    val sound = viewModel.events.collectAsState()
    val player = remember { mutableStateOf(MediaPlayer()) }
    LaunchedEffect(sound.value) {
        @Suppress("UNCHECKED_CAST")
        PlayAudioCoroutine(player, sound as androidx.compose.runtime.State<Holder<*>> as MutableState<Holder<*>>, context).invoke(this)
    }
    DisposableEffect(viewModel) {
        onDispose {
            player.value.release()
            viewModel.imageUri.value = Holder(android.net.Uri.EMPTY)
        }
    }
}
