/*
 * Reads the show_other_plan_guide_dialog preference on the current dispatcher, then hands it to
 * NegateFlagCoroutine on the Main dispatcher.
 */
package app.plan

import app.core.CalendarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OtherPlanGuideJob(viewModel: PlanViewModel) {
    val showOtherPlanGuideDialog = CalendarUtils.getBoolean(viewModel.getContext(), "show_other_plan_guide_dialog")
    withContext(Dispatchers.Main) {
        NegateFlagCoroutine(viewModel, showOtherPlanGuideDialog)
    }
}
