package app.plan3

/**
 * Pairs the history list with its LoadingState; both must be supplied.
 */
data class PlanHistoryBean(
    val planHistoryList: List<PlanHistoryShowBean>,
    val loadingState: LoadingState
)
{
    /** The history rows under the name StartupAction 1 reads them by. */
    val showBeans: List<PlanHistoryShowBean> get() = planHistoryList
}
