package app.timer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio2.AudioPlayerManager
import app.common.BottomSheetDialog
import app.downloads.TimerOption
import app.theme.LocalAppColors

/**
 * The player's sleep-timer sheet: one row per TimerOption. A pick becomes the player's timer mode
 * (updateTimer publishes its time on timerEnd), closes the sheet and calls onSelected; dismissing
 * the sheet calls onDismiss. onClose is the caller's other exit; nothing here calls it.
 */
@Composable
fun TimerDialog(showState: MutableState<Boolean>, onSelected: () -> Unit, onDismiss: () -> Unit, onClose: () -> Unit) {
    BottomSheetDialog(showState, onDismiss) {
        Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            TimerOption.entries.forEach { option ->
                Text(
                    text = option.key,
                    color = LocalAppColors.current.textPrimary,
                    modifier = Modifier.fillMaxWidth().clickable {
                        val manager = AudioPlayerManager.instance
                        manager.timerMode = option
                        manager.updateTimer()
                        showState.value = false
                        onSelected()
                    }.padding(horizontal = 24.dp, vertical = 14.dp)
                )
            }
        }
    }
}
