package floatwindow

/**
 * Runs checkAndNotify only when the isRunning flag shows no check in progress.
 */
internal suspend fun runGuardedCheck() {
    if (FloatWindowManager.isRunning) return
    FloatWindowManager.isRunning = true
    FloatWindowManager.checkAndNotify()
    FloatWindowManager.isRunning = false
}
