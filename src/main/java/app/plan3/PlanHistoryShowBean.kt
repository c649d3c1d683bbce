/*
 * Pairs a plan record with the background resource id for its history row.
 */
package app.plan3

data class PlanHistoryShowBean(
    val planRecordBean: PlanRecordBean,
    val backgroundResId: Int
)
