package app.plan3

/**
 * Where the plan history list stands: IDLE while loadList has emitted its empty list and the load
 * runs, LOADED once the plans are in. StateUpdateAction kind 8 reads the code and looks for -1
 * (the not-yet-loaded state); no caller reads LOADED's code.
 */
enum class LoadingState(val code: Int) {
    IDLE(-1),
    LOADED(1)
}
