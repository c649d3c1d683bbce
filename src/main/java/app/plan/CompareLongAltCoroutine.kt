package app.plan

/** True when the stored stats flag is 1 and the stored value differs from the progress (unless it is 11). */
suspend fun PlanDetailViewModel.compareLongStats(): Boolean {
    val checker = loadStats().split("-")[1].toLong()
    val mate = loadStats().split("-")[0].toInt() == 1
    val progress: Long = loadProgress().toLong()
    // A progress of 11 always gives false, whatever the stored values.
    return progress != 11L && mate && checker != progress
}
