/*
 * Reads the show_year_plan_guide_dialog preference on the current dispatcher, then passes it to
 * NegatedFlagSetter on the Main dispatcher.
 */
package app.plan

import app.core.CalendarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun YearPlanGuideJob(viewModel: PlanViewModel) {
    val showYearPlanGuideDialog = CalendarUtils.getBoolean(viewModel.getContext(), "show_year_plan_guide_dialog")
    withContext(Dispatchers.Main) {
        NegatedFlagSetter(viewModel, showYearPlanGuideDialog)
    }
}
