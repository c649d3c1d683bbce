/*
 * Catches uncaught exceptions to keep one kind of crash from reaching the default handler. A
 * throwable whose class name contains android.app.RemoteServiceException and whose message
 * contains "Bad notification" is sent to ErrorReporter and then dropped. Any other throwable, or
 * any exception raised while checking, goes on to the handler that was the default when this
 * object was built.
 */
package app.bible.support

import app.dao.StringUtils
import app.reporting.ErrorReporter

class BadNotificationCrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction, so this must be built before it is installed as the default; if it
     * is null, non-matching exceptions are dropped too.
     */
    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val class_canonical_name =
                throwable.javaClass.getCanonicalName()
            if (class_canonical_name != null) {
                val contains = StringUtils.contains(
                    class_canonical_name,
                    "android.app.RemoteServiceException",
                    false
                )
                if (contains) {
                    val message = throwable.message
                    if (message != null) {
                        val contains2 = StringUtils
                            .contains(message, "Bad notification", true)
                        if (contains2) {
                            try {
                                ErrorReporter.getInstance()
                                    .report(throwable)
                            } catch (t: Throwable) {
                                t.printStackTrace()
                            }
                            // Returning here keeps the matched exception from the default handler.
                            return
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            // ignored
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
