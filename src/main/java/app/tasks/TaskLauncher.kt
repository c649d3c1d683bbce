package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Starts the screens' coroutine bodies in a view model's scope, on that scope's own dispatcher. A
 * body is either a suspend lambda or a decompiled SuspendLambda (a Function2 of the scope and the
 * continuation).
 */
object TaskLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    @JvmName("launchBody")
    fun launch(scope: CoroutineScope, body: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        launchJob(scope, body)

    @Suppress("UNCHECKED_CAST")
    fun launchJob(scope: CoroutineScope, body: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scope.launch(block = body as suspend CoroutineScope.() -> Unit)
}
