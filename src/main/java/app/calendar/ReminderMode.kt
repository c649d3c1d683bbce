package app.calendar

/** The Mine detail page's two tabs (route mineDetail/{PRAYER|TIME}), as StatusCallbackAction kinds 0 and 1 set them. */
enum class ReminderMode {
    PRAYER,
    TIME,
}
