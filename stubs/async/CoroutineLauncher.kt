// Facade for kotlinx.coroutines' launch as R8 left it (BuildersKt.launch$default: scope, context, block, default mask),
// under the name BillingManager calls; hands on to the real CoroutineScope.launch.
package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /**
     * block is a decompiled suspend lambda (SuspendLambda implementing Function2). mask bit 0: context takes its
     * default; the start mode always takes its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(launchContext, block = block as suspend CoroutineScope.() -> Unit)
    }
}
