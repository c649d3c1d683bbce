// Stand-in for Firebase Crashlytics as the app reaches it (ErrorReporter.getInstance().report(throwable), recordException,
// and the core that SupportUtils.logMessage writes through):
// no Firebase project is configured here, so a report is only written to the Android log.
package app.reporting

import android.util.Log

object ErrorReporter {
    @JvmStatic
    fun getInstance(): ErrorReporter = this

    @JvmStatic
    fun instance(): ErrorReporter = this

    fun report(throwable: Throwable) {
        Log.w("ErrorReporter", "reported (no crash reporting service here)", throwable)
    }

    // Crashlytics' recordException and its core, as SupportUtils reaches them.
    fun recordException(throwable: Throwable) {
        report(throwable)
    }

    val core = crash.core.CrashCore()
}
