/*
 * Holds the logging settings: app and process names, context, current log file, file-count and
 * size limits, and a root directory.
 */
package app.logging

import android.content.Context
import java.io.File
import java.util.Calendar

class LogConfig {
    var appName: String? = null
    val calendar: Calendar
    var context: Context? = null

    /**
     * Volatile, so a logFile swap made on one thread is visible to the others.
     */
    @Volatile
    var logFile: File? = null
    var maxFiles: Int = 5
    val maxFileSize: Long = 104857L
    val maxTotalSize: Int = 1048576
    var processName: String? = null
    var rootDir: String? = "mainP/"

    init {
        this.calendar = Calendar.getInstance()
    }
}
