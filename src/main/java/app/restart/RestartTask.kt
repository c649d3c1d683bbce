package app.restart

import android.app.Activity
import android.content.Intent

/**
 * What the reset-data sheet posts 400 ms after its reset (ResetDataDialog.resetData: RestartTask(activity, 0)): the app
 * starts again from its launcher screen, in a new task, and the sheet's activity ends. Written from its name and its
 * one caller (kind 0 is the only kind built).
 */
class RestartTask(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
