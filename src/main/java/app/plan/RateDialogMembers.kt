package app.plan

import androidx.lifecycle.viewModelScope
import app.reader.ui.updateFirstReadDate
import app.util.launchIo
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The rate dialog's members on the plan view model (RateUsDialogContent, ChapterRateContent,
 * PageRatingEffect, ShowRateDialogJob call them), written from the first commit's pieces:
 * - the rate type is the route's tabIndex that RouteCoroutine sets (1 bible, 2 prayerAmenRecord,
 *   3 today_plan_finished, 4 readComplete), the same numbers getRatePopKey reads;
 * - the checks per type are the preference readers beside them (checkDay on bible_read_count,
 *   compareLongSettings on first_prayer_date, compareLongStats on first_read_bible_date);
 * - the dismiss is ActionLambda3 kind 1 (ShowRateDialogJob, then StepDispatchCoroutine's first-date
 *   job for the type, which turns the "1-" entry into "11-" so the same milestone asks once);
 * - the click is ViewModelLauncher (RateDialogDateCoroutine stores 11, which every check reads as
 *   "never again" and ShowRateDialogJob keeps).
 */

/** The rate type of the current route (RouteCoroutine writes it). */
val PlanViewModel2.planDetailDialog: MutableStateFlow<Int> get() = tabIndex

/** The plan dialog state (showDialog): while another plan dialog is up, the rate sheet waits. */
val PlanViewModel2.planStatus: MutableStateFlow<Boolean> get() = showDialog

/** Emits when the route's rate type changes (PageRatingEffect re-reads the type on each). */
val PlanViewModel2.planComplete: MutableStateFlow<Int> get() = tabIndex

/** last_show_rate_dialog_date (11 once the user has rated). */
suspend fun PlanViewModel2.planDayCount(): Long = loadProgress()

fun PlanViewModel2.application(): android.app.Application = getApplication()

/** The chapter level of bible_read_count (getRatePopKey's 4 gives ratepop_fourbible_). */
suspend fun PlanViewModel2.readChapterCount(): Int = DayNumberLoader(this).load()

/** Whether the milestone of [type] asks for a rating now. */
suspend fun PlanViewModel2.shouldShowRateDialog(type: Int, dialogShowing: Boolean): Boolean {
    if (dialogShowing) return false
    return when (type) {
        1 -> checkDay()
        2 -> compareLongSettings()
        3 -> compareLongHistory()
        4 -> compareLongStats()
        else -> false
    }
}

/**
 * first_plan_date read as its siblings read first_prayer_date and first_read_bible_date (the
 * plan's own compare is not in the first commit; SaveFirstPlanDateJob writes the same "1-"/"11-"
 * entry).
 */
suspend fun PlanViewModel2.compareLongHistory(): Boolean {
    val checker = loadHistoryData().split("-")[1].toLong()
    val flag = loadHistoryData().split("-")[0].toInt() == 1
    val progress = loadProgress()
    return progress != 11L && flag && checker != progress
}

fun PlanViewModel2.onRateDialogDismiss(type: Int) {
    val vm = this
    launchIo(viewModelScope) {
        ShowRateDialogJob(vm).run()
        when (type) {
            2 -> SaveFirstPrayerDateJob(vm)
            3 -> SaveFirstPlanDateJob(vm)
            4 -> vm.updateFirstReadDate()
        }
    }
}

fun PlanViewModel2.onRateDialogClick() {
    app.calendar.ViewModelLauncher(this, 0).invoke()
}

/** What the page-shown report did is not in the first commit: nothing is done. */
fun PlanViewModel2.onRatePageShown(challengeCompleted: Boolean) {
}
