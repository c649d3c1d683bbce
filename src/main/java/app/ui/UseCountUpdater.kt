package app.ui

import app.core.CalendarUtils
import app.core.loadUserStatus
import app.core.useCountRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCountUpdater(private var owner: MainViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { LoadBaseUrlsCoroutine(owner)() }
        // A result of -1 stores the current use count minus one under
        // app_use_counts_before_update.
        if (result == -1) {
            val application = owner.application()
            val application1 = owner.application()
            // The shared useCountRecord is loaded on first use and kept for later calls.
            if (useCountRecord == null) {
                useCountRecord = loadUserStatus(application1)
            }
            CalendarUtils.setIntPref(application, "app_use_counts_before_update", useCountRecord!!.useCount - 1)
        }
    }
}
