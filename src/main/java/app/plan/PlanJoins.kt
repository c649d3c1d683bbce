package app.plan

import app.reminder2.DataStoreRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Plan files' names joined to the members that do their work under other names.
 */

/** Runs block with frame as its continuation: a result now, or COROUTINE_SUSPENDED and frame resumed later. */
internal fun resumeIn(frame: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(frame)

/** PlanStateEmitter's getReminder(14): the stored reminder entry, as FetchAndEmitCoroutine writes it (getReminderEntry). */
suspend fun DataStoreRepository.Companion.getReminder(reminderId: Int) = getReminderEntry(reminderId)

/** PlanPublisher's PlanStateEmitter(vm, null): the block running PlanStateEmitter.kt's emitPlanState. */
class PlanStateEmitter(private val viewModel: PlanViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitPlanState()
}

/** ItemKeyProvider's record id: plan_record's primary key, the plan type. */
val app.plan3.PlanRecordBean.id: String get() = type
