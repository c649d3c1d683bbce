package app.bible.bean

/** ReminderInfoBean's reminders are the reminder library's (app.reminder.Reminder, not generic). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Reminder<T> = app.reminder.Reminder
