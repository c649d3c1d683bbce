// Stand-in for Firebase Crashlytics as the app reaches it (ErrorReporter.getInstance().report(throwable)):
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
}
