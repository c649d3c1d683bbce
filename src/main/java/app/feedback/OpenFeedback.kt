package app.feedback

import android.app.Activity
import android.content.Intent

/**
 * Opens the feedback form (FeedbackActivity) from the rate flow, after a rating below five. With no
 * activity there is nothing to start it from. The activity is named by its class name, as
 * StartupSteps names the audio service, so this does not wait on FeedbackActivity's own gaps.
 */
fun openFeedback(activity: Activity?) {
    if (activity == null) {
        return
    }
    activity.startActivity(Intent().setClassName(activity, "androidx.appcompat.widget.alpha.activity.FeedbackActivity"))
}
