/*
 * Handles a pending add request flagged by param1. It rejects dates at or past the threshold with
 * a toast and sends the user to a missing reminder permission once. It clears param1 on every path
 * after the first check.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal suspend fun RequestPermissionSuspend(
    param1: MutableState<Boolean>,
    owner: MainViewModel,
    param3: List<Int>,
    permissionCheck: () -> Boolean,
    context: Context,
    state5: MutableState<Boolean>,
    permissionHandler: PermissionHandler,
    notifEnabledState: MutableState<Boolean>,
    notifDialogForAlarmState: MutableState<Boolean>
) {
    // A false flag returns at once, and this is the only path that leaves param1 untouched.
    if (!param1.value) return

    // param3 must hold at least three entries, read in order as y, mo and d; fewer throws
    // IndexOutOfBoundsException.
    val y = param3[0]
    val mo = param3[1]
    val d = param3[2]

    val flag = permissionCheck()
    val isBefore = owner.isBeforeThreshold(y, mo, d, flag)
    if (!isBefore) {
        Toast.makeText(context, R.string.can_t_add_a_future_time_quiz_record, Toast.LENGTH_SHORT).show()
        param1.value = false
        return
    }

    if (!ComposeHelpers.areNotificationsEnabled(AppContextHolder.get()) ||
        !PermissionUtils.canDrawOverlays() ||
        !ComposeHelpers.canScheduleExactAlarms(AppContextHolder.get())
    ) {
        // When state5 is already true the guide was shown before, so the request falls through and
        // only clears the flag.
        if (!state5.value) {

            if (AppConfig.enableAlarmComplianceEnhancement() && PermissionUtils.canDrawOverlays()) {
                permissionHandler.showPermissionDialog(true)
                param1.value = false
                return
            }

            // Notifications are handled first; once they are on, the float-window source is used
            // even when only exact alarms are missing.
            PermissionGuide.openPermissionScreen(context, if (!ComposeHelpers.areNotificationsEnabled(context)) "from_open_notification_permission" else "from_open_float_window_permission")
            if (!ComposeHelpers.areNotificationsEnabled(context)) {
                notifEnabledState.value = true
            } else {
                notifDialogForAlarmState.value = true
            }
            state5.value = true
            param1.value = false
            return
        }
    }

    param1.value = false
}
