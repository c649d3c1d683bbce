package app.plan3

/**
 * Where the plan history list stands: IDLE while loadList has emitted its empty list and the load
 * runs, LOADED once the plans are in. StateUpdateAction kind 8 reads the code and looks for -1
 * (the not-yet-loaded state). It is the plan status enum (app.plan.LoadState, which says why).
 */
typealias LoadingState = app.plan.LoadState
