package app.calendar

import android.app.Activity
import android.widget.Toast
import app.ui6.AppScreensKt
import holy.bible.kjv.verse.audio.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.startup.MainViewModel as ShellViewModel

// The account card's two actions as SyncActionCallback builds them (kind 0 sync, kind 1 sign-out); the first commit
// names these classes only at that caller, so they are written from it.

/**
 * Kind 1's first step, launched on IO beside the Google sign-out: the account leaves the calendar view model's
 * account state (permissionState), the counterpart of FetchPlan, which puts the signed-in user there. The second
 * argument is always null at its one caller and nothing reads it; the continuation is R8's constructor shape.
 */
class SignOutCoroutine(
    private val viewModel: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.permissionState.value = null
    }
}

/**
 * Kind 1's callback, told by AuthHelper.signOutGoogle whether the Google sign-out went through: the shell's
 * progress message ends (AppScreensKt.launchCollect, as after a sign-in) and, when the caller asked for it
 * ([showToast]), a toast tells how the sign-out ended (guess: the name's toast and state; no text is in the code).
 */
class ToastAndStateFunction(
    private val showToast: Boolean,
    private val activity: Activity,
    private val mainViewModel: ShellViewModel,
    @Suppress("unused") private val viewModel: CalendarViewModel
) : (Boolean) -> Unit {
    override fun invoke(signedOut: Boolean) {
        AppScreensKt.launchCollect(mainViewModel)
        if (showToast) {
            // Play services' sign-out may answer on another thread.
            activity.runOnUiThread { Toast.makeText(activity, if (signedOut) R.string.mine_signed_out else R.string.mine_sign_out_failed, Toast.LENGTH_SHORT).show() }
        }
    }
}

/**
 * Kind 0's navigator for the account sync: as after a sign-in (MainCoroutineFunction) the progress message ends
 * and a failed sync is told; [notify] = false keeps that toast back (guess: the caller's flag).
 */
class ConfirmActionFunction(
    private val mainViewModel: ShellViewModel,
    activity: Activity,
    private val notify: Boolean
) : MainCoroutineFunction(mainViewModel, activity) {
    override fun invoke(synced: Boolean) {
        if (notify) super.invoke(synced) else AppScreensKt.launchCollect(mainViewModel)
    }
}

/**
 * Kind 0's sync, started on the calendar view model's scope: the account sync a sign-in starts (AccountSyncTask,
 * SyncManager.sync with its timeout, account_syncstart / account_sync_success|fail), told to [navigator].
 */
class FetchCoroutine(
    private val viewModel: CalendarViewModel,
    private val navigator: ConfirmActionFunction,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The sync reads and writes the database, so it runs off the main thread (Room refuses the main thread).
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { AccountSyncTask(viewModel, navigator).run(this) }
    }
}
