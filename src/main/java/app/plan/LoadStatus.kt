package app.plan

/**
 * The plan list's two tabs (in progress, finished: PageTracker's "PROCESSING"/"FINISHED"), as
 * calendar.StatusCallbackAction kinds 2 and 3 set them (app.ui.ScreenLambda, still out, reads the same two values
 * as process.ProcessState).
 */
enum class LoadStatus {
    PROCESSING,
    FINISHED,
}
