package app.plan3

/**
 * Wraps a PlanDayBean with list-position flags; no field has a default.
 */
data class PlanDayShowBean(
    val status: Int,
    val firstIndex: Boolean,
    val lastIndex: Boolean,
    val firstNextNoStartPlanDay: Boolean,
    val verseInfo: String,
    val planDayBean: PlanDayBean
)
