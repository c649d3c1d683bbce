/*
 * Builds a coroutine block that saves the year plan guide flag as shown, then notifies the view
 * model on the main thread.
 */
package app.plan

import app.core.CalendarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

fun markYearPlanGuideShown(viewModel: PlanViewModel): suspend CoroutineScope.() -> Unit = {
    CalendarUtils.putBoolean(viewModel.getContext(), "show_year_plan_guide_dialog", true)
    withContext(Main) {
        viewModel.onYearPlanGuideShown()
    }
}
