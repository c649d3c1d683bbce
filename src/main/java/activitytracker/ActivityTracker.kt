/*
 * Keeps the shared currentActivity pointing at the most recently created or resumed activity. All
 * other lifecycle callbacks do nothing, so a paused or destroyed activity stays referenced until
 * another one replaces it.
 */
package activitytracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import appstate.currentActivity

public class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
