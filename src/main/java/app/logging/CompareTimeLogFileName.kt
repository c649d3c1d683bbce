package app.logging

import java.io.File

/**
 * Orders log files "log_<index>_<millis>" by the time in their names, oldest first, so
 * deleteOldLogs removes the oldest ones. A name without a readable time sorts as 0.
 */
object CompareTimeLogFileName : Comparator<File> {
    override fun compare(first: File, second: File): Int {
        return timeOf(first.name).compareTo(timeOf(second.name))
    }

    private fun timeOf(fileName: String): Long {
        val parts = fileName.split("_")
        if (parts.size != 3) return 0L
        return parts[2].toLongOrNull() ?: 0L
    }
}
