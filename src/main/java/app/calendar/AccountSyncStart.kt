package app.calendar

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.startup.MainViewModel as ShellViewModel

/**
 * After a Google sign-in went through (ActionHandler kind 0) the account's data is synced with
 * the cloud on the calendar view model's scope: AccountSyncTask runs SyncManager.sync with its
 * 3-minute timeout (off the main thread: the sync uses the database) and reports the outcome to its navigator, a MainCoroutineFunction of the shell
 * view model and the context. It is declared here, not in AppScreensKt where the first commit
 * calls it, because AppScreensKt is in the build and CalendarViewModel is not yet.
 */
fun showDownloadError(mainViewModel: ShellViewModel, calendarViewModel: CalendarViewModel, context: Context) {
    calendarViewModel.viewModelScope.launch(Dispatchers.IO) {
        AccountSyncTask(calendarViewModel, MainCoroutineFunction(mainViewModel, context)).run(this)
    }
}
