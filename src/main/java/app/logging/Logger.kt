package app.logging

import android.util.Log

/**
 * A tagged logger: Logger.get(tag).log(priority, throwable, message) writes to the Android log
 * at that priority (Log.DEBUG, Log.ERROR ...), with the throwable's stack trace when there is one.
 */
class Logger private constructor(private val tag: String) {
    fun log(priority: Int, throwable: Throwable?, message: String) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag, text)
    }

    companion object {
        @JvmStatic
        fun get(tag: String): Logger = Logger(tag)
    }
}
