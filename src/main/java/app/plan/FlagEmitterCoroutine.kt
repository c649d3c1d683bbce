package app.plan

import androidx.lifecycle.viewModelScope
import app.analytics.AppGlobals
import app.ui6.isLegacyVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * On legacy versions starts the background job; otherwise runs the check on the IO dispatcher
 * and emits its negated result.
 */
suspend fun PlanDetailViewModel.flagEmitter() {
    if (isLegacyVersion(AppGlobals.appContext)) {
        launchIo(viewModelScope, floatWindowJob(this))
        return
    }

    val m = withContext(Dispatchers.IO) { tabClickTracker(this@flagEmitter) }

    // The check's result must be a Boolean, since the cast throws otherwise; its negation is
    // emitted.
    updateSingleFieldCols.emit(!(m as Boolean))
}
