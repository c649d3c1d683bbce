/*
 * Switches the selected prayer page to newValue. The loading flag goes true only for the move from
 * "prayerDetail" to "prayerAmenRecord", and false for any other switch.
 */
package app.flow

import androidx.compose.runtime.MutableState
import viewmodel.PlanViewModel

class PrayerStateUpdater(
    private val selectedState: MutableState<String>,
    private val newValue: String,
    private val viewModel: PlanViewModel
) {
    fun run() {
        val oldValue = selectedState.value
        selectedState.value = newValue
        val fromDetailToRecord = oldValue == "prayerDetail" && selectedState.value == "prayerAmenRecord"
        viewModel.loading.value = fromDetailToRecord
    }
}
