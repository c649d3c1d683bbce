package app.logging

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.Thread.UncaughtExceptionHandler

/** Writes uncaught exceptions to the log, then passes them on to the previous handler. */
class CrashHandler
    (val defaultHandler: UncaughtExceptionHandler?) : UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        val threadName = t.name
        val threadId = t.id
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        val stackTrace = sw.toString()
        val content = "Thread:$threadName" + "_" + threadId + "==>" + stackTrace
        LogFileWriter.writeLog(content, LogFileWriter.timestamp())
        // Runs after logging, so the previous handler still gets the crash. Without one, only the
        // log entry remains.
        defaultHandler?.uncaughtException(t, e)
    }
}
