package app.ui

import app.core.CalendarUtils
import app.ui6.AppScreensKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class UseCountUpdater(private var owner: DailyViewModel) : suspend (CoroutineScope) -> Unit {
    /** LoadingStarter's form: the view model and a completion that is not used. */
    constructor(owner: DailyViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { (UseCountReader(owner, null) as suspend CoroutineScope.() -> Any?)(this) as Int }
        // A result of -1 stores the current use count minus one under
        // app_use_counts_before_update.
        if (result == -1) {
            val application = owner.getPrefs()
            val application1 = owner.getPrefs()
            // The shared user status is loaded on first use and kept for later calls.
            if (AppScreensKt.adController == null) {
                AppScreensKt.adController = AppScreensKt.loadUserStatus(application1)
            }
            CalendarUtils.saveInt(application, "app_use_counts_before_update", AppScreensKt.adController!!.count - 1)
        }
    }
}
