package app.bible.bean

/**
 * One reminder as the calendar's settings show it (type 11 morning, 12 night, 13 quiz, 14 plan,
 * the ids of DataStoreRepository): whether it is on, its time, and the offset ReminderOffsetSaver
 * sets on the morning and night reminders. CalendarViewModel builds each entry with 16 and 0 as
 * the last two values; nothing reads them.
 */
data class ReminderEntry(
    var enabled: Boolean = false,
    val timeMillis: Long = 0L,
    var offset: Int = 0,
    val type: Int = 0,
    val flags: Int = 0,
    val status: Int = 0
) {
    companion object
}
