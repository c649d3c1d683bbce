package app.sorting

/** The option list's order: reminder2.ScheduleComparator, the comparator of ScheduleItem (the Option) by its time. */
typealias OptionComparator = app.reminder2.ScheduleComparator
