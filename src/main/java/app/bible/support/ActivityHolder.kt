package app.bible.support

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The last created activity, recorded by the ActivityTracker of kind 1 that the Application
 * registers as callbacks.
 */
object ActivityHolder {
    @JvmField
    var currentActivity: WeakReference<Activity>? = null

    /** The same reference as currentActivity, under the name its readers use. */
    val activityRef: WeakReference<Activity>?
        get() = currentActivity

    @JvmField
    val callbacks = ActivityTracker(1)
}
