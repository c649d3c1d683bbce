/*
 * Skips updateNotification while a call marked by the shown flag is still running.
 */
package app.floatwindow

internal suspend fun FloatWindowNotifier.flagGuard() {
    if (this.shown) return
    this.shown = true
    updateNotification()
    this.shown = false
}
