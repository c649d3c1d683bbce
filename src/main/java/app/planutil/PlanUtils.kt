package app.planutil

import app.plan3.PlanBean

object PlanUtils {
    /** A plan's length in days: one entry of planDays per day. */
    fun getDayCount(plan: PlanBean): Int = plan.planDays.size
}
