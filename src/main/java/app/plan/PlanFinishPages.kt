package app.plan

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.calendar.ActionHandler
import app.plan3.PlanBean
import app.ui7.ComposeUtils
import app.ui9.SaveShareImageResult
import app.util.launchIo
import app.util2.TypefaceCompatBase
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope

/*
 * The plan pages after the reading: the history (plan_history), the finish pages
 * (today_plan_finished, whole_plan_finished) and the share page (plan_share_screen/{plan_type}).
 * The first commit has none of their top functions; they are composed here from its pieces (named
 * at each page).
 */

private val Ink = Color(0xFF3A2A1E)
private val Paper = Color(0xFFFDF8F1)
private val Cover = Color(0xFFE8D9C4)

@Suppress("UNCHECKED_CAST")
private fun suspendBlock(block: Any) = block as suspend CoroutineScope.() -> Unit

/**
 * Route plan_history: the in-progress and finished tabs (app.ui.ScreenLambda's tab row, labels
 * 2131951927 and 2131951880; that file stays out), each loaded by PlanViewModel.loadList
 * (LoadListCoroutine: loadAllPlans with true = status 1, in progress; false = status 2, finished),
 * reloaded on each resume (ResumeCoroutine, the in-progress list); a row opens plan_detail/<type>
 * (StateUpdateAction kind 9).
 */
@Composable
fun PlanHistoryPage() {
    val viewModel = remember { planViewModel() }
    val inProgress = remember { mutableStateOf(true) }
    val history by viewModel.planState.collectAsState()
    LaunchedEffect(inProgress.value) { viewModel.loadList(inProgress.value) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (inProgress.value) {
                    launchIo(viewModel.viewModelScope, suspendBlock(ResumeCoroutine(viewModel, null)))
                } else {
                    launchIo(viewModel.viewModelScope) { viewModel.loadList(false) }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Column(Modifier.fillMaxSize().background(Paper)) {
        Row(Modifier.fillMaxWidth()) {
            HistoryTab(R.string.plan_history_processing, inProgress.value, Modifier.weight(1f)) { inProgress.value = true }
            HistoryTab(R.string.plan_history_finished, !inProgress.value, Modifier.weight(1f)) { inProgress.value = false }
        }
        // The rows keyed by record (ItemKeyProvider's planItems), then its trailing item.
        LazyColumn(Modifier.fillMaxSize()) { planItems(history) }
    }
}

/** A history row (ItemKeyProvider's PlanHistoryItem): the plan's title and progress; a tap opens the plan. */
@Composable
fun PlanHistoryItem(list: app.plan3.PlanHistoryBean, index: Int) = PlanRecordRow(list.planHistoryList[index].planRecordBean)

/** A plan record's row (the history rows; IntTargetCallerB kinds 0 and 1 draw it as AppUiHelpers.ShowDayProgress). */
@Composable
fun PlanRecordRow(record: app.plan3.PlanRecordBean) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp, 6.dp).clip(RoundedCornerShape(12.dp)).background(Cover)
            .clickable { ComposeUtils.navigateToRoute(62, "plan_detail/" + record.type, null) }
            .padding(16.dp)
    ) {
        Text(record.extraInfo, color = Ink, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        LinearProgressIndicator(
            progress = { if (record.days > 0) record.progress.toFloat() / record.days else 0f },
            modifier = Modifier.fillMaxWidth().height(6.dp), color = Ink, trackColor = Paper,
        )
    }
}

/**
 * ItemKeyProvider's trailing item: ExitComposableCache's first instance, ComposableContentLambda, which draws
 * nothing (the class ExitComposableCache.java keeps its constructor private, so this call means this function).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ExitComposableCache() {
    (ComposableContentLambda.INSTANCE as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
}

@Composable
private fun HistoryTab(label: Int, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.clickable(onClick = onClick).padding(14.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(label), color = if (selected) Ink else Color(0xFF9A8C80), fontSize = 18.sp)
    }
}

/**
 * Routes today_plan_finished (AdsHelper.showFinishPlanScreen / AdsScreen, IntSwitchCallerB case 10)
 * and whole_plan_finished (b_2.y, case 11): the day or the whole plan is done. On show the page
 * stores its publish flag (ScopedLaunchAction 3 FirstDayAnalytics = FirstDayFinishPublisher,
 * the default FinishAnalytics = WholePlanFinishPublisher; the map's guess); the share button opens
 * plan_share_screen/<type> (ThunkRunner 18) for the plan just read (the detail's selectedDetail),
 * and the close button runs the app's hook and goes back (DefaultValueProvider 11/15/16).
 */
@Composable
fun PlanFinishedPage(wholePlan: Boolean) {
    val viewModel = remember { planViewModel() }
    val plan by viewModel.selectedDetail.collectAsState()
    LaunchedEffect(wholePlan) {
        ScopedLaunchAction(viewModel, if (wholePlan) 4 else 3).invoke()
    }
    Column(
        Modifier.fillMaxSize().background(Paper).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            stringResource(if (wholePlan) R.string.plan_whole_finished else R.string.plan_today_finished),
            color = Ink, fontSize = 22.sp, fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(plan.title, color = Ink, fontSize = 17.sp)
        Spacer(Modifier.height(32.dp))
        FinishButton(R.string.plan_share) { ComposeUtils.navigateToRoute(62, "plan_share_screen/" + plan.type, null) }
        Spacer(Modifier.height(12.dp))
        FinishButton(R.string.plan_finish_close) {
            androidx.work.A_2.h0()
            ComposeUtils.navigateBack()
        }
    }
}

@Composable
private fun FinishButton(label: Int, onClick: () -> Unit) {
    Box(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(22.dp)).background(Ink).clickable(onClick = onClick).padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(label), color = Paper, fontSize = 16.sp)
    }
}

/** The share page's targets in ActionHandler kind 5's order of events, with "more" last. */
private val ShareTargets = listOf(
    "save" to R.string.plan_share_save,
    "com.facebook.katana" to R.string.plan_share_facebook,
    "com.instagram.android" to R.string.plan_share_instagram,
    "com.whatsapp" to R.string.plan_share_whatsapp,
    "com.twitter.android" to R.string.plan_share_twitter,
    "com.facebook.orca" to R.string.plan_share_messenger,
    "more" to R.string.plan_share_more,
)

/**
 * Route plan_share_screen/{plan_type} (AppUtils.ShareScreen): the share card (the plan's title and
 * description), drawn off screen by ActionHandler kind 7 into a bitmap (OneShotPreDrawListener ->
 * DrawAction), and the targets. A target's tap is ActionHandler kind 5 (selectedPackage, the
 * sharepage_*_click event, W3.f_2.q -> PrayerImageSaver writes DCIM/Bible/prayer_<ms>.png); the
 * saved result is then handled as ShareDialogCoroutine does (that file stays out: its callbacks
 * StateSetter 16 and StateUpdateAction 13 are in excluded files): "save" goes to the media scanner
 * (TypefaceCompatBase.scanSharedImage), any other target to an ACTION_SEND
 * (TypefaceCompatBase.shareImageIntent), and lottieView is reset.
 */
@Composable
fun PlanSharePage(planType: String) {
    val context = LocalContext.current
    val viewModel = remember { planViewModel() }
    val plan by produceState(PlanBean(), planType) { value = viewModel.repository.queryRecord(planType) ?: PlanBean() }
    val boundsState = remember { mutableStateOf<Rect?>(null) }
    val imageState: MutableState<Any?> = remember { mutableStateOf(null) }
    val resultState = remember { mutableStateOf<SaveShareImageResult?>(null) }
    val onSaved: (Any?) -> Any? = { result -> resultState.value = result as SaveShareImageResult }
    LaunchedEffect(resultState.value) {
        val result = resultState.value ?: return@LaunchedEffect
        if (result.sharePackage == "save") {
            TypefaceCompatBase.scanSharedImage(context, result) { Unit }
        } else {
            TypefaceCompatBase.shareImageIntent(context, result) { Unit }
        }
        viewModel.lottieView.value = null
        resultState.value = null
    }
    Column(Modifier.fillMaxSize().background(Paper).padding(16.dp)) {
        Box(Modifier.fillMaxWidth().onGloballyPositioned { boundsState.value = it.boundsInRoot() }) {
            val bounds = boundsState.value
            if (bounds != null && bounds.width >= 1f && bounds.height >= 1f && plan.type == planType) {
                // The card again, behind the one shown and of its size, drawn for its bitmap
                // (ActionHandler kind 7).
                val card: @Composable () -> Unit = { ShareCard(plan) }
                val content = androidx.compose.runtime.internal.composableLambdaInstance(2132739845, true, card)
                AndroidView(
                    factory = { ctx -> ActionHandler(boundsState, imageState, { _: Any? -> Unit }, content, 7).invoke(ctx) as android.view.View },
                    modifier = Modifier.matchParentSize(),
                )
            }
            ShareCard(plan)
        }
        Spacer(Modifier.height(24.dp))
        for ((target, label) in ShareTargets) {
            val onTarget = ActionHandler(context, viewModel, imageState, onSaved, 5)
            Box(
                Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(10.dp)).background(Cover)
                    .clickable { onTarget(target) }.padding(14.dp)
            ) {
                Text(stringResource(label), color = Ink, fontSize = 16.sp)
            }
        }
    }
}

@Composable
private fun ShareCard(plan: PlanBean) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Cover).padding(20.dp)) {
        Text(plan.title, color = Ink, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(plan.des, color = Ink, fontSize = 15.sp)
    }
}

/** ResumeCoroutine's LoadListCoroutine(viewModel, force, continuation): PlanViewModel.loadList(force). */
class LoadListCoroutine(
    private val viewModel: PlanViewModel,
    private val force: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadList(force)
}

/** LoadListCoroutine's repository.loadAllPlans(force): app.plan2.loadAllPlans. */
suspend fun app.plan2.PlanRepository.loadAllPlans(inProgress: Boolean) = app.plan2.loadAllPlans(this, inProgress)
