package model

/**
 * One day of the reading chart (MonthlyStatsCollector): the reading time in whole hours rounded
 * up, the day's key (epoch seconds as text) and whether the day is still to come.
 */
data class DayStat(val hours: Int, val dateKey: String, val isFuture: Boolean)
