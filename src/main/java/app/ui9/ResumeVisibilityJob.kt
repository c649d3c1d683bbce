package app.ui9

import androidx.lifecycle.Lifecycle
import app.bible.bean.Holder
import app.compat.AdSizeProvider
import app.runtime.MutableState
import app.ui.DailyViewModel
import app.ui.NotificationDialogCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the check once while the screen is resumed, stores its result and marks it as shown.
 */
class ResumeVisibilityJob(
    val shownFlag: MutableState<Boolean>,
    val resultState: MutableState<Boolean>,
    val source: DailyViewModel,
    val lifecycleState: MutableState<Holder<*>>,
) {
    suspend fun run() {
        // Any lifecycle event other than ON_RESUME leaves both states untouched.
        if (lifecycleState.value.lifecycleEvent != Lifecycle.Event.ON_RESUME) return
        if (AdSizeProvider.shouldSkip()) return
        if (shownFlag.value) return
        // If the check throws, shownFlag stays false and a later run retries.
        resultState.value = withContext(Dispatchers.IO, NotificationDialogCheck(source, null))
        shownFlag.value = true
    }
}
