package app.calendar.model

import app.ui.MoodType

/**
 * What the calendar shows for the selected day (DayInfoLoader): the day, the times of its first
 * (type 1) and other prayer record, and the mood of its journal entry, or null.
 */
class DialogState {
    var timeMillis: Long = 0L
    var firstPrayTime: Long = 0L
    var secondPrayTime: Long = 0L
    var mood: MoodType? = null
}
