package app.bible.bean

/**
 * An entry of an option list, ordered by its time (reminder2.ScheduleComparator, the list's OptionComparator) and
 * drawn by guide/ComposeScreensKt.showListItem as a selectable row: the ringtone dialog's rows (ui/QuizComposeLambda
 * kind 8, one app.mapping.toOption per ringtone). A tap selects its code; the row shows titleRes. That time is a Long
 * is a guess (the comparator compares it as a Comparable); code and titleRes are what the ringtone rows need.
 */
class ScheduleItem(@JvmField val time: Long, @JvmField val code: Int, @JvmField val titleRes: Int)
