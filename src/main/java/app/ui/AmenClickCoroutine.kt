/*
 * Handles the amen button press. It returns at once unless the amen flag is set, and it only
 * clears the flag when the load status is not START. Otherwise it logs two click events and starts
 * saving the first prayer date. It then writes the day record on the IO dispatcher, launches the
 * count increment, calls onDone and finally clears the flag.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.plan.PlanViewModel2
import app.plan.SaveFirstPrayerDateJob
import app.status.LoadStatus
import app.ads.ui.AdScreens
import app.util.launchDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun amenClick(
    amenState: MutableState<Boolean>,
    context: Context,
    viewModel: PlanViewModel2,
    repository: PrayerViewModel,
    onDone: () -> Unit,
    appState: MutableState<LoadStatus>
) {
    if (!amenState.value) return
    if (appState.value != LoadStatus.START) {
        amenState.value = false
        return
    }

    // Each logging call has its own try block, so if one fails, the other call and the save steps
    // still run.
    try {
        AdScreens.logCoreEvent(context, "pray_amen_bt_click")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        androidx.work.A_2.j0(context, "pray_amen_click", Bundle().apply { putString("item_id", "") })
    } catch (e: Exception) {
        e.printStackTrace()
    }

    launchDefault(viewModel.viewModelScope, SaveFirstPrayerDateJob(viewModel, null))
    withContext(Dispatchers.IO) {
        repository.saveDayRecord()
    }
    launchDefault(repository.viewModelScope) { incrementCount(repository) }
    onDone()
    amenState.value = false
}
