package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts block in this scope on the IO dispatcher. */
fun CoroutineScope.launchIo(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO) { block() }

/** Starts block in this scope on the Default dispatcher. */
fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.Default) { block() }

/** Starts block in scope on the IO dispatcher, for callers that pass the scope first. */
@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchIo(block)
