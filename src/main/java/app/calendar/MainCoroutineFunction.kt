package app.calendar

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui6.AppScreensKt
import holy.bible.kjv.verse.audio.R
import app.startup.MainViewModel as ShellViewModel

/**
 * AccountSyncTask's navigator, told whether the account sync after a sign-in went through: the
 * shell's progress indicator ends (AppScreensKt.launchCollect), and a failed sync is told in a
 * toast.
 */
open class MainCoroutineFunction(private val viewModel: ShellViewModel, private val context: Context) : (Boolean) -> Unit {
    // AccountSyncReportCoroutine calls it on an IO thread; the toast is shown on the main thread.
    override fun invoke(synced: Boolean) {
        AppScreensKt.launchCollect(viewModel)
        if (!synced) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                Toast.makeText(context, R.string.account_sync_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
