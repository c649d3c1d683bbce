package app.calendar

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * withContext as the calendar's Kotlin files hand it a decompiled Java coroutine class (a SuspendLambda of arity
 * 2, a Function2 to Kotlin: PlanSummaryCollector's DatabaseWarmup, PremiumEmitCoroutine's
 * NotificationStatusCoroutine), which Kotlin does not see as a suspend block; it runs that block.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: (Any?, Any?) -> Any?): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

/** ObserveStatusAction 0 builds the premium-status job as a coroutine class (view model, completion): PremiumEmitCoroutine.kt's function. */
class PremiumEmitCoroutine(private val viewModel: CalendarViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = premiumEmitCoroutine(viewModel)
}

/** ObserveStatusAction's other kind builds EmitValueCoroutine(index, view model, completion): IndexEmitter, the selected id emitted. */
class EmitValueCoroutine(private val index: Int, private val viewModel: CalendarViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IndexEmitter.run(index, viewModel)
}
