/*
 * Stores a read record for a plan position, then logs progress.
 */
package app.plan2

import app.plan3.PlanDayBean

suspend fun downloadTrack(repository: PlanRepository, id: String, position: Int, reading: PlanDayBean) {
    repository.saveReadRecord(id, position, reading)
    repository.logPlanProgress()
}
