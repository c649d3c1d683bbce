package appstate

import android.app.Activity

/** The activity last created or resumed, as activitytracker.ActivityTracker records it; null until one starts. */
var currentActivity: Activity? = null
