package app.plan

/** True when the stored settings flag is 1 and the stored value differs from the progress (unless it is 11). */
suspend fun PlanDetailViewModel.compareLongSettings(): Boolean {
    val checker = loadSettings().split("-")[1].toLong()
    val mod = loadSettings().split("-")[0].toInt() == 1
    val px = loadProgress().toLong()
    // A progress of 11 always gives false, whatever the stored values.
    return px != 11L && mod && checker != px
}
