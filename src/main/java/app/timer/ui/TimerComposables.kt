package app.timer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio2.AudioPlayer
import app.downloads.TimerOption
import app.theme.LocalAppColors

/**
 * The player's sleep-timer rules: how long a timer option runs, whether an option is a timer at
 * all, and the time it shows.
 */
object TimerComposables {
    /** The option's length in milliseconds (10, 15, 30 minutes, one or two hours); -1 for the options without a fixed length. */
    @JvmStatic
    fun getTimerDurationMillis(option: TimerOption): Long = when (option) {
        TimerOption.TEN_MINUTES -> 10 * 60 * 1000L
        TimerOption.FIFTEEN_MINUTES -> 15 * 60 * 1000L
        TimerOption.THIRTY_MINUTES -> 30 * 60 * 1000L
        TimerOption.ONE_HOUR -> 60 * 60 * 1000L
        TimerOption.TWO_HOURS -> 2 * 60 * 60 * 1000L
        else -> -1L
    }

    /** True for every option but "close the timer". */
    @JvmStatic
    fun isNotCloseOption(option: TimerOption): Boolean = option != TimerOption.CLOSE_THE_TIMER

    /**
     * The time the timer shows: for "end of the chapter" what is left of the chapter playing,
     * otherwise the remaining time counted down.
     */
    @JvmStatic
    fun getRemainingTime(option: TimerOption, remaining: Long, player: AudioPlayer): Long =
        if (option == TimerOption.END_OF_THE_CHAPTER) player.getDuration() - player.getCurrentPosition() else remaining

    /** The sleep-timer sheet's top bar (downloads.ComposeFlagLambda kind 1): the sheets' close bar, app.render.DialogContent. */
    @JvmStatic
    @Composable
    fun PlayerLayout(showState: MutableState<Boolean>, onClose: () -> Any?) = app.render.DialogContent(showState) { onClose() }

    /**
     * The sleep-timer sheet's content (downloads.ComposeSourceLambda kind 0, VoiceSettings' SettingsContent's sibling):
     * the close bar and one row per TimerOption; a pick hides the sheet and hands the option to [onSelect].
     */
    @JvmStatic
    @Composable
    fun TimerContent(showState: MutableState<Boolean>, onSelect: (TimerOption) -> Unit, onClose: () -> Any?) {
        Column(Modifier.fillMaxWidth().background(LocalAppColors.current.background)) {
            PlayerLayout(showState, onClose)
            TimerOption.entries.forEach { option ->
                Text(
                    text = option.key,
                    color = LocalAppColors.current.textPrimary,
                    modifier = Modifier.fillMaxWidth().clickable {
                        showState.value = false
                        onSelect(option)
                    }.padding(horizontal = 24.dp, vertical = 14.dp)
                )
            }
        }
    }
}
