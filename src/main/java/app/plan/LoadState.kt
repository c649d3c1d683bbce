package app.plan

/**
 * One status enum under the four names the first commit gives it: LoadState (IdleStateCoroutine,
 * StateUpdateAction kind 10), plan3's LoadingState (PlanHistoryBean, PlanViewModel2.status),
 * PlanStatus (PlanSelectionEmitter, StateCollector2) and PlanEvent (AlarmEmitJob). All of them carry
 * a code whose -1 is IDLE, and the plan view model's status flow holds them all. The code names only
 * IDLE (-1) and ALARM; the other names are a guess from each code's role:
 * - IDLE (-1): nothing started. IdleStateCoroutine starts PlanSelectionEmitter only in this state,
 *   StateCollector2 (the rate sheet's dismiss) sets it back, and the history list holds it while it loads.
 * - LOADING (0): the step PlanSelectionEmitter always takes from IDLE (checkPendingState(0) is true).
 * - LOADED (1): the next step, taken when the page-1 check holds; the history list's state once its
 *   plans are in (LoadListCoroutine).
 * - ALARM: AlarmEmitJob's event (StartupCoroutine). Its code 2 is a guess: no step reaches it, since
 *   checkPendingState answers false past 1.
 */
enum class LoadState(@JvmField val code: Int) {
    IDLE(-1),
    LOADING(0),
    LOADED(1),
    ALARM(2),
}

typealias PlanStatus = LoadState

typealias PlanEvent = LoadState
