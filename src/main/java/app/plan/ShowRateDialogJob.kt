/*
 * Records the current time under last_show_rate_dialog_date unless the plan day count is exactly
 * 11. In that case the stored date is left unchanged.
 */
package app.plan

import app.core.CalendarUtils

class ShowRateDialogJob(private val viewModel: PlanDetailViewModel) {

    suspend fun run() {
        val totalDays = viewModel.planDayCount()
        if (totalDays != 11L) {
            CalendarUtils.putLong(
                viewModel.application(),
                "last_show_rate_dialog_date",
                CalendarUtils.now()
            )
        }
    }
}
