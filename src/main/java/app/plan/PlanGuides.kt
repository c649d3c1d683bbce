package app.plan

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The plan list's two first-visit guides, joined as their callers build them. The first commit's
 * Java callers build the guide jobs as coroutine classes (ShowOnceCoroutine: new YearPlanGuideJob(vm,
 * null); ShowSecondCoroutine: new OtherPlanGuideJob(vm, null); ScopedLaunchAction 1/2: new
 * GuideDialogLauncher(vm, null), new ShowGuideCoroutine(vm, null)), while their Kotlin files hold the
 * work as functions, which in turn call the Java coroutines NegatedFlagSetter/NegateFlagCoroutine as
 * suspend functions. Each class here runs its file's function, and each function runs its class.
 */

/** Runs a decompiled coroutine class (a SuspendLambda of arity 2) in the caller's scope. */
@Suppress("UNCHECKED_CAST")
private suspend fun runJob(block: Any) = coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) }

class YearPlanGuideJob(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = YearPlanGuideJob(viewModel)
}

class OtherPlanGuideJob(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OtherPlanGuideJob(viewModel)
}

class ShowGuideCoroutine(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markYearPlanGuideShown(viewModel).invoke(scope)
}

suspend fun NegatedFlagSetter(viewModel: PlanViewModel, flag: Boolean) = runJob(NegatedFlagSetter(viewModel, flag, null))

suspend fun NegateFlagCoroutine(viewModel: PlanViewModel, value: Boolean) = runJob(NegateFlagCoroutine(viewModel, value, null))

/** GuideDialogLauncher's context for its pref (planId, as its only use stores a pref with it). */
fun PlanViewModel.planId(): Context = getContext()

/** The other plans' guide was seen (GuideDialogLauncher): lower it, ResetFlagCoroutine (isDialogShown = false). */
suspend fun PlanViewModel.showGuideDialog() = runJob(ResetFlagCoroutine(this, null))

/** The year plan's guide was seen (ShowGuideCoroutine): lower it, ClearFlagCoroutine (isRefreshing = false). */
suspend fun PlanViewModel.onYearPlanGuideShown() = runJob(ClearFlagCoroutine(this, null))

/**
 * A state flow as the decompiled Java writes it: flow.h(null, value) is StateFlowImpl.updateState
 * with no expected value, i.e. value = it (PlanViewModel.isRefreshing / isDialogShown).
 */
class StateFlowWriter<T>(private val flow: MutableStateFlow<T>) {
    fun h(expected: Any?, value: T) {
        flow.value = value
    }
}

/*
 * ScopedLaunchAction's other jobs, as it builds them: 0 the detail page's enterdetail_people (the
 * Kotlin function logPeopleEnterEvent), 3 and the default the finish pages' publish flags (the map's
 * guess: FirstDayAnalytics / FinishAnalytics = FirstDayFinishPublisher / WholePlanFinishPublisher).
 */
class LogPeopleEnterEventContinuation(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logPeopleEnterEvent()
}

class FirstDayAnalytics(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runJob(FirstDayFinishPublisher(viewModel, null))
    }
}

class FinishAnalytics(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runJob(WholePlanFinishPublisher(viewModel, null))
    }
}

/**
 * logPeopleEnterEvent's check: whether enterdetail_people was already sent (PublishEnterDetailCoroutine
 * reads publish_enter_plan_detail; the first commit names EnterDetailPublisher here, which is the
 * writer, SaveEnterDetailFlagJob's work).
 */
class EnterDetailCheck(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope) = runJob(PublishEnterDetailCoroutine(viewModel, null)) as Boolean
}

/** Stores publish_enter_plan_detail after the event was sent (EnterDetailPublisher). */
class SaveEnterDetailFlagJob(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runJob(EnterDetailPublisher(viewModel, null))
    }
}
