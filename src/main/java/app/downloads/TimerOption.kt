package app.downloads

/**
 * The player's sleep-timer choice; key is the name the timer checks and the timer list compare
 * ("close_the_timer" is off, "end_of_the_chapter" waits for the chapter's end).
 */
enum class TimerOption(val key: String) {
    CLOSE_THE_TIMER("close_the_timer"),
    END_OF_THE_CHAPTER("end_of_the_chapter"),
    TWO_HOURS("two_hours")
}
