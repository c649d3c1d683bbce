package app.logging

import android.util.Log
import logging.LoggerConfig

/**
 * A tagged logger: Logger.get(tag).log(priority, throwable, message) writes to the Android log
 * at that priority (Log.DEBUG, Log.ERROR ...), with the throwable's stack trace when there is one.
 * Once the Application has installed its LoggerConfig (b_2.N), lines below the configured level
 * are dropped and the rest go out under the configured tag, each starting with "[tag] ".
 */
class Logger private constructor(private val tag: String) {
    fun log(priority: Int, throwable: Throwable?, message: String) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        val installed = config
        if (installed == null) {
            Log.println(priority, tag, text)
            return
        }
        if (priority < installed.level) {
            return
        }
        Log.println(priority, installed.tag, "[$tag] $text")
    }

    companion object {
        /** The app's logger settings; null until the Application installs them. */
        @Volatile
        @JvmStatic
        var config: LoggerConfig? = null

        @JvmStatic
        fun get(tag: String): Logger = Logger(tag)
    }
}
