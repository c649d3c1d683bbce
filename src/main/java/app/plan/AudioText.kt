package app.plan

/**
 * Written from its one caller (PlanViewModel2.refreshPlanDay): the passage of a plan day that its
 * audio reads, and the offset to start from (the caller starts at 0).
 */
class AudioText(val text: String, val start: Int)
