package app.plan3

/**
 * Wraps a PlanDayBean with list-position flags; only the day-row fields at the end have defaults.
 */
data class PlanDayShowBean(
    val status: Int,
    val firstIndex: Boolean,
    val lastIndex: Boolean,
    val firstNextNoStartPlanDay: Boolean,
    val verseInfo: String,
    val planDayBean: PlanDayBean,
    // The day row's cell: whether the day is done, its reading progress (0..1) and time read in
    // seconds.
    val isDone: Boolean = false,
    val progress: Float = 0f,
    val timeSeconds: Int = 0
)
