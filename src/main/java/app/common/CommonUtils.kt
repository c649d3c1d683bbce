package app.common

/** The plan day's helpers that PlanCompletionAction calls as CommonUtils statics. */
object CommonUtils {
    /**
     * Called as a plan's day is finished, before the finish page opens (DeferredPlanAction kind 2
     * calls AppScreensKt.notifyPlanUpdated there). No code shows an event name or any other work
     * for it: it does nothing.
     */
    @JvmStatic
    fun logPlanCompleted() {
    }
}
