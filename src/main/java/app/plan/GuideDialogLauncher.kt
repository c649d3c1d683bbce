/*
 * Stores true under the "show_other_plan_guide_dialog" key for the plan's id, then asks the view
 * model to show its guide dialog; the two-argument constructor discards its completion argument.
 */
package app.plan

import app.core.CalendarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuideDialogLauncher(val planner: PlanViewModel) : suspend (CoroutineScope) -> Unit {
    /** As ScopedLaunchAction 1 builds it (the view model and a null completion). */
    constructor(planner: PlanViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(planner)
    override suspend fun invoke(scope: CoroutineScope) {
        CalendarUtils.saveBoolean(planner.planId(), "show_other_plan_guide_dialog", true)
        // Only the dialog call moves to the main dispatcher; the save runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) { planner.showGuideDialog() }
    }
}
