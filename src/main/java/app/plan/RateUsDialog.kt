/*
 * Decides whether to show the rate-us dialog on the plan screen, and shows it. RateUsDialogContent
 * asks the PlanDetailViewModel once, using the current dialog type and plan status. If the answer
 * is yes, it reads a chapter count and opens the dialog, whose rate action stores a flag under the
 * key from getRatePopKey. ChapterRateContent reads that same flag back and starts a logging job.
 * PageRatingEffect reports the page as shown, and showRateUsDialog builds the library dialog and
 * logs a show event.
 */
package app.plan

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.work.A_2
import app.core.CalendarUtils
import app.analytics2.ComposeHelpers as AppViewModels
import kotlinx.coroutines.flow.collectLatest
import lib.androidx.rate.RateUsDialog
import holy.bible.kjv.verse.audio.R

@Composable
fun RateUsDialogContent() {
    val context = LocalContext.current
    val activity = LocalContext.current as Activity
    val vm = AppViewModels.get(PlanDetailViewModel::class.java)
    val planDetailDialog = vm.planDetailDialog.collectAsState()
    val planStatus = vm.planStatus.collectAsState()
    val planDetailScreen = remember { mutableStateOf(false) }
    val rateChecked = remember { mutableStateOf(false) }
    // The guard and the following assignment mean the view model is asked at most once. When
    // rateChecked turns true the effect restarts but then does nothing.
    LaunchedEffect(rateChecked.value) {
        if (!rateChecked.value) {
            planDetailScreen.value = vm.shouldShowRateDialog(planDetailDialog.value, planStatus.value)
            rateChecked.value = true
        }
    }
    // This is called before the early return, so the page-shown report happens even when the
    // dialog stays hidden.
    PageRatingEffect()
    if (!planDetailScreen.value) return
    // chapterCount starts at 0 until it is read. The onRateUs key uses whatever value it holds
    // when the user taps.
    var chapterCount by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        chapterCount = vm.readChapterCount()
    }
    ChapterRateContent()
    // Keyed on Unit, so the dialog opens once each time this part enters composition, not on every
    // recomposition. hasRateType is true for any non-zero dialog type.
    LaunchedEffect(Unit) {
    showRateUsDialog(activity = activity,
        onDismiss = {
            planDetailScreen.value = false
            vm.onRateDialogDismiss(planDetailDialog.value)
        }, onClick = {
            vm.onRateDialogClick()
        },
        onRateUs = {
            CalendarUtils.putBoolean(context, getRatePopKey(planDetailDialog.value, chapterCount), true)
        },
        hasRateType = planDetailDialog.value != 0
    )
    }
    }
@Composable
fun ChapterRateContent() {
    val viewModel = AppViewModels.get(PlanDetailViewModel::class.java)
    val context = LocalContext.current
    val mainPlanIdState = remember { mutableIntStateOf(0) }
    var mainPlanId by mainPlanIdState
    var isPlanType = remember { mutableStateOf(false) }
    val planDetailDialog = viewModel.planDetailDialog.collectAsState()
    LaunchedEffect(Unit) { mainPlanId = viewModel.readChapterCount() }
    // Keyed on both values, so the flag is read again after the count loads. Once it reads true,
    // it is not read again.
    LaunchedEffect(isPlanType.value, mainPlanId) {
        if (!isPlanType.value) {
            isPlanType.value = CalendarUtils.getBoolean(context, getRatePopKey(planDetailDialog.value, mainPlanId))
        }
    }
    // The sheet's own show event (<ratepop key>show), once the count has loaded.
    val popShown = remember { mutableStateOf(false) }
    LaunchedEffect(mainPlanId) { LogContentViewJob(mainPlanIdState, popShown, context, mutableStateOf<Number>(planDetailDialog.value)) }
}
@Composable
fun PageRatingEffect() {
    val vm = AppViewModels.get(PlanDetailViewModel::class.java)
    val planDetailDialog = vm.planDetailDialog.collectAsState()
    val isChallengeCompleted = remember { mutableStateOf(false) }
    // Each planComplete emission sets the flag from whether the dialog type is non-zero, not from
    // the emitted value.
    LaunchedEffect(Unit) { vm.planComplete.collectLatest { isChallengeCompleted.value = planDetailDialog.value != 0 } }
    // This block runs once, during first composition, before the collector above has run. Saved
    // state keeps it from running again after the activity is recreated.
    rememberSaveable {
        vm.onRatePageShown(isChallengeCompleted.value)
        true
    }
}
/**
 * Maps a dialog type to a rate-pop key prefix. Type 1 splits by planType: (1, 4) gives the
 * fourbible key and (1, 7) the sevenbible one. Any type outside 1 to 4 falls to one shared
 * fallback key.
 */
fun getRatePopKey(chapterId: Int, planType: Int): String {
    return when (chapterId) {
        4 -> "ratepop_finishbible_"
        2 -> "ratepop_prayer_"
        3 -> "ratepop_plan_"
        1 -> if (planType == 4) "ratepop_fourbible_" else "ratepop_sevenbible_"
        else -> "unkown"
    }
}

fun showRateUsDialog(
    activity: Activity,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    onRateUs: () -> Unit,
    hasRateType: Boolean
) {
    // The handler receives the three callbacks and hasRateType. The dialog is shown before the
    // analytics event is logged.
    val build =
        RateUsDialog.getInstance(
            activity, activity.getString(R.string.rate_us),
            PlanDialogHandler(
                activity, onRateUs, onDismiss, onClick, hasRateType
            )
        )
    build.show()
    // Logging is wrapped so that a failure is only printed; by then the dialog is already showing.
    try {
        val bundle = Bundle();
        bundle.putString("item_id", "");
        A_2.j0(activity, "rateus_show", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
