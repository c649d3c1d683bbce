package app.plan3

/**
 * Pairs the history list with its LoadingState; both must be supplied.
 */
data class PlanHistoryBean(
    val planHistoryList: List<PlanHistoryShowBean>,
    val loadingState: LoadingState
)
