package app.plan

/**
 * For example, "4-12" loads day 5. Non-numeric text before "-" throws.
 */
class DayNumberLoader(private val viewModel: PlanDetailViewModel) {

    // The day number is the part of the plan data before the first "-", plus one.
    suspend fun load(): Int = viewModel.loadPlanData().split("-")[0].toInt() + 1

    /** The day number as LoadCounterJob and LoadPlanCounterJob read it off the loader. */
    suspend fun toInt(): Int = load()
}
