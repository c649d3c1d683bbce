package app.render

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.fonts.AppFonts
import app.theme.LocalAppColors
import holy.bible.kjv.verse.audio.R

/**
 * A setting dialog open while [dialogShowState] is true: [title], the [content], then cancel and
 * done. Done closes it and runs [onDone]; cancel, back or a tap outside (when [dismissOnClickOutside])
 * close it and run [onDismiss]. [horizontalPadding] is the space in dp kept on each side of the card.
 * [extraOption] is passed by TimePickerDialog (its showSeconds); nothing here reads it.
 */
@Composable
fun SettingDialog(
    modifier: Modifier,
    horizontalPadding: Float,
    title: String,
    dialogShowState: MutableState<Boolean>,
    dismissOnClickOutside: Boolean,
    extraOption: Boolean,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    if (!dialogShowState.value) return
    val dismiss = {
        dialogShowState.value = false
        onDismiss()
    }
    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false)
    ) {
        val colors = LocalAppColors.current
        Column(
            modifier
                .padding(horizontal = horizontalPadding.dp)
                .fillMaxWidth()
                .background(colors.popupBackground, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            Text(title, color = colors.title, fontSize = 18.sp, fontFamily = AppFonts.bold)
            content()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = dismiss) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = {
                    dialogShowState.value = false
                    onDone()
                }) { Text(stringResource(R.string.action_ok)) }
            }
        }
    }
}

/**
 * The time picker of TimePickerDialog: Material's TimePicker starting at [currentHour]:[currentMin]
 * (12-hour pickers add [currentAmPm]). Each change writes back the hour (HOUR_OF_DAY, or HOUR 0-11
 * when not [is24Hour]), the minute and the Calendar.AM_PM value. [time] is the dialog's timestamp;
 * the picker does not change it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerView(
    is24Hour: Boolean,
    currentHour: MutableState<Int>,
    currentMin: MutableState<Int>,
    currentAmPm: MutableState<Int>,
    time: MutableState<Long>
) {
    val state = rememberTimePickerState(
        initialHour = if (is24Hour) currentHour.value else currentHour.value % 12 + currentAmPm.value * 12,
        initialMinute = currentMin.value,
        is24Hour = is24Hour
    )
    LaunchedEffect(state.hour, state.minute) {
        currentHour.value = if (is24Hour) state.hour else state.hour % 12
        currentMin.value = state.minute
        currentAmPm.value = if (state.hour >= 12) 1 else 0
    }
    TimePicker(state = state, modifier = Modifier.padding(top = 16.dp))
}
