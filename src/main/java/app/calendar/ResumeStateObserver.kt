/*
 * A single function object with two behaviours, chosen by which constructor built it. Built with
 * the notification state first, it acts as a lifecycle observer: on each ON_RESUME it re-reads
 * whether notifications are enabled and whether exact alarms cannot be scheduled, and stores both.
 * Built with the context first, it handles a permission result: it calls
 * AdDebugUtils.dismissBanner or shows an error toast, then clears exactAlarmState.
 */
package app.calendar

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.state.MutableState
import app.ads.AdDebugUtils
import app.ui6.areNotificationsEnabled
import app.ui6.cannotScheduleExactAlarms
import app.util2.ToastHelper
import app.verses.ui.hasStoragePermissions

class ResumeStateObserver: (Any?) -> Unit {

    // 0: lifecycle event observer, 1: permission result callback
    private val mode: Int
    private val context: Context
    private val notificationState: MutableState<Boolean>
    private val exactAlarmState: MutableState<Boolean>

    constructor(notificationState: MutableState<Boolean>, context: Context,
                exactAlarmState: MutableState<Boolean>)
    {
        mode = 0
        this.notificationState = notificationState
        this.context = context
        this.exactAlarmState = exactAlarmState
    }

    /**
     * The parameter types match the first constructor's, so only their order selects mode 1.
     */
    constructor(context: Context, notificationState: MutableState<Boolean>,
                exactAlarmState:MutableState<Boolean>) {
        mode = 1
        this.context = context
        this.notificationState = notificationState
        this.exactAlarmState = exactAlarmState
    }

    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 ->{
                // Any value other than a Lifecycle.Event fails this cast, and events other than
                // ON_RESUME are ignored.
                val event = p1 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    notificationState.value = context.areNotificationsEnabled()
                    exactAlarmState.value = context.cannotScheduleExactAlarms()
                }
            }
            else ->{
                // The list is only cast, never read; the outcome depends on hasStoragePermissions
                // alone.
                p1 as List<*>
                if (context.hasStoragePermissions()) {
                    AdDebugUtils.dismissBanner(notificationState)
                } else {
                    ToastHelper.showErrorToast(context)
                }

                // Runs whether or not the permission is held.
                exactAlarmState.value = false
            }
        }
    }
}
