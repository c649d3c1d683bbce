package app.plan

import android.app.Application
import app.reader.ui.updateFirstReadDate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The plan jobs in the form the first commit's Java frames build them (`new X(viewModel, ..., null)`,
 * the decompiled SuspendLambda's constructor): each runs the suspend function of its name.
 */

/** StepDispatchCoroutine step 3 (and DeferredPlanAction): SaveFirstPlanDateJob. */
class SaveFirstPlanDateJob(private val viewModel: PlanViewModel2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveFirstPlanDateJob(viewModel)
}

/** StepDispatchCoroutine step 4: the first Bible-reading date (updateFirstReadDate). */
class FirstReadDateJob(private val viewModel: PlanViewModel2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateFirstReadDate()
}

/** ApplySettingsCoroutine: emitFlag(flag) into the view model's loading flow. */
class EmitFlagContinuation(private val viewModel: PlanViewModel2, private val flag: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitFlag(flag)
}

/** ApplySettingsCoroutine: fetchAndEmit(hour, minute, amPm) for the plan reminder. */
class FetchAndEmitCoroutine(
    private val viewModel: PlanViewModel, private val hour: Int, private val minute: Int, private val amPm: Int, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchAndEmit(hour, minute, amPm)
}

/** The view model's Application under the property name AlarmDialogCheck reads (AndroidViewModel's own is private). */
internal val PlanViewModel2.application: Application get() = getApplication()

/** OnceLaunchCoroutine: emitBooleanFlow(value) into the plan's completed flag. */
class BooleanFlowEmitter(private val viewModel: PlanViewModel, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitBooleanFlow(value)
}

/** PlanTypeLoader: the plan of [type] into planDetail (an empty plan when none is found), as refreshData loads selectedDetail. */
class LoadPlanDetailLambda(private val viewModel: PlanViewModel, private val type: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.planDetail.emit(viewModel.repository.queryRecord(type) ?: app.plan3.PlanBean())
}
