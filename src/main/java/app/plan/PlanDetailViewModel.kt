package app.plan

/**
 * The plan detail view model under the name its callers use (ShowAdCoroutine, RouteCoroutine ...):
 * PlanViewModel2, whose members they call (tabIndex, statusFlow, loadPlanData ...).
 */
typealias PlanDetailViewModel = PlanViewModel2
