package app.bible.bean

/**
 * An entry of a schedule list, ordered by its time (reminder2.ScheduleComparator, the only code in the build that
 * reads it; the excluded guide/ComposeScreensKt.showListItem draws one as a selectable row). Only the time is read;
 * that it is a Long (epoch milliseconds) is a guess: the comparator compares it as a Comparable.
 */
class ScheduleItem(@JvmField val time: Long)
