/*
 * Recomputes whether the openEmpty dialog shows, after first starting a background job with the
 * permission check result. The reminder mode and enabled flag are read on the IO dispatcher, and
 * openEmpty is cleared unless the mode is 2.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.bible.bean.ReminderEntry
import app.util.launchIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PermissionRefreshSuspend(
    owner: MainViewModel,
    permissionCheck: () -> Boolean,
    openEmpty: MutableState<Boolean>,
    state0: MutableState<ReminderEntry>
) {
    val flag = permissionCheck()
    launchIo(owner.viewModelScope, ChatMessageViewHolder(flag, owner, null))
    // An id of 0 returns with openEmpty untouched.
    if (state0.value.id == 0L) return

    val mode = withContext(Dispatchers.IO, ReminderModeQuery(owner, null))
    if (mode != 2) {
        openEmpty.value = false
        return
    }

    // Example: enabled with only the overlay permission missing gives true; disabled gives false
    // whatever the permissions are.
    val enabled = withContext(Dispatchers.IO, ReminderEnabledQuery(owner, null))
    // Stays open only while one of the reminder permissions is still missing
    openEmpty.value = !(!enabled ||
        ComposeHelpers.areNotificationsEnabled(AppContextHolder.get()) &&
        PermissionUtils.canDrawOverlays() &&
        ComposeHelpers.canScheduleExactAlarms(AppContextHolder.get()))
}
