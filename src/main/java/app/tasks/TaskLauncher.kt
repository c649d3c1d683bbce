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

    @Suppress("UNCHECKED_CAST")
    @JvmName("launchBody")
    fun launch(scope: CoroutineScope, body: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scope.launch(block = body as suspend CoroutineScope.() -> Unit)

    /** A body that works on the database (ActionHandler kind 9's InsertHistoryTask) runs on the IO dispatcher: Room refuses the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun launchJob(scope: CoroutineScope, body: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scope.launch(kotlinx.coroutines.Dispatchers.IO, block = body as suspend CoroutineScope.() -> Unit)
}
