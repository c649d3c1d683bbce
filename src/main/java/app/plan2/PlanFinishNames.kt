package app.plan2

import app.plan3.PlanDayBean

/** SavePlanJob's DownloadTrack: downloadTrack (stores the day's read record). */
suspend fun DownloadTrack(repository: PlanRepository, id: String, position: Int, reading: PlanDayBean) =
    downloadTrack(repository, id, position, reading)

/**
 * downloadTrack's logPlanProgress(): the repository's private logPlanProgress builds records and
 * drops them, so nothing is logged; with no list given there is nothing to build either.
 */
@Suppress("UnusedReceiverParameter")
internal fun PlanRepository.logPlanProgress() {
}
