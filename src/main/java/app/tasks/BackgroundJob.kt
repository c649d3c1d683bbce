package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job app.ui.ConstantProvider starts on the IO dispatcher for a kind it does not list (BackgroundJob(2, null),
 * the class is not in the first commit). No caller builds such a kind and no code shows what kind 2 did, so the
 * job has no work.
 */
class BackgroundJob(val kind: Int, val completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
