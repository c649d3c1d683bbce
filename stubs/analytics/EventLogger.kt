// Stand-in for the Firebase Crashlytics roles that SupportUtils takes (its analytics event logger and its stack
// trace trimming strategy): Crashlytics is not served here; only the members SupportUtils overrides.
package analytics

import android.os.Bundle

interface EventLogger {
    fun logEvent(bundle: Bundle?)

    fun getTrimmedStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
