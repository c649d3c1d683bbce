package app.timer.ui

import app.audio2.AudioPlayer
import app.downloads.TimerOption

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
}
