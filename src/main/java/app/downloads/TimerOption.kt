package app.downloads

/**
 * The player's sleep-timer choice; key is the name the timer checks and the timer list compare
 * ("close_the_timer" is off, "end_of_the_chapter" waits for the chapter's end). The keys are the ones
 * DownloadScreenCallbacks kind 1 maps to its sleeptimer_choose item ids.
 */
enum class TimerOption(val key: String) {
    CLOSE_THE_TIMER("close_the_timer"),
    END_OF_THE_CHAPTER("end_of_the_chapter"),
    TEN_MINUTES("10_mins"),
    FIFTEEN_MINUTES("15_mins"),
    THIRTY_MINUTES("30_mins"),
    ONE_HOUR("1_hours"),
    TWO_HOURS("2_hours")
}
