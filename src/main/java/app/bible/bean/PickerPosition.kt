package app.bible.bean

/**
 * The prayer streak card's two numbers: the run of consecutive days with prayer records up to
 * today (StreakCounter, DailyViewModel.computeStreak) and the number of all prayer records.
 */
data class PickerPosition(val streak: Int, val totalDays: Int)
