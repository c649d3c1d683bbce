package app.plan

/**
 * The plan view model under the name the rate dialog, the route's rate type (RouteCoroutine) and
 * the rate jobs use (ReaderComposables.3 already imports PlanViewModel2 under this name).
 */
typealias PlanDetailViewModel = PlanViewModel2

/** The rate dialog's listener: RatingCacheStore's five-argument constructor (activity, onRateUs, onDismiss, onClick, flag). */
typealias PlanDialogHandler = RatingCacheStore
