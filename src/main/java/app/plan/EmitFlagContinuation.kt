/*
 * Publishes the given flag on the loading flow of PlanViewModel2.
 */
package app.plan

suspend fun PlanViewModel2.emitFlag(flag: Boolean) {
    loading.emit(flag)
}
