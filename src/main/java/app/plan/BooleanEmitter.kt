package app.plan

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the plan screen's dialog flag (showDialog): SwitchCallback kind 5 clears it on resume while it sets
 * loading. The continuation argument is the decompiled caller's trailing null; each launch runs this body anew.
 */
class BooleanEmitter(
    private val viewModel: PlanViewModel2,
    private val value: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showDialog.emit(value)
    }
}
