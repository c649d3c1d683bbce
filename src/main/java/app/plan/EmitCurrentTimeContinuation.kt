/*
 * Publishes the current epoch-millisecond clock reading to lastSyncTime.
 */
package app.plan

suspend fun PlanViewModel2.emitCurrentTime() {
    val time = System.currentTimeMillis()
    lastSyncTime.emit(time)
}
