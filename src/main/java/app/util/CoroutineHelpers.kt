package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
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

/** Starts the page buttons' page emit (PageChangeAction: EmitIncrementedValue / EmitDecrementedValue) in scope on IO. */
@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: app.startup.EmitIncrementedValue): Job = scope.launchIo { block() }

@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: app.startup.EmitDecrementedValue): Job = scope.launchIo { block() }

/** ui8.StartupAction's next-page emit (EmitIntegerValue) in scope on IO. */
@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: app.startup.EmitIntegerValue): Job = scope.launchIo { block() }

/**
 * Starts block in scope on the Default dispatcher, for callers that pass the scope first (the form they call on
 * ViewUtilsBase). As ViewUtilsBase's own launchDefault, a failure nothing caught is printed (M0.u_2).
 */
@JvmName("launchDefaultIn")
fun launchDefault(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(Dispatchers.Default + M0.u_2(), CoroutineStart.DEFAULT) { block() }

/** CounterStepCallback's day steps start AdUsageEmitter (a class with a suspend invoke) as a block. */
@JvmName("launchDefaultIn")
fun launchDefault(scope: CoroutineScope, emitter: app.ui.AdUsageEmitter): Job = launchDefault(scope) { emitter() }

/** The download list's row jobs (classes with a suspend invoke) as its click actions start them (LaunchLoadAction, LoadIfNotCachedAction, ReadFlagSuspend). */
@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: app.downloads.RefreshItemAction): Job = scope.launchIo { block() }

@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: app.downloads.ToggleItemAction): Job = scope.launchIo { block() }

@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: app.downloads.ToggleItemSelection): Job = scope.launchIo { block() }

@JvmName("launchIoIn")
fun launchIo(scope: CoroutineScope, block: app.downloads.UpdateItemsAction): Job = scope.launchIo { block() }

/** quiz/LifecycleBooleanAction's switch jobs (classes with a suspend run) as it starts them. */
@JvmName("launchIoIn")
internal fun launchIo(scope: CoroutineScope, block: app.quiz.EmitFlagCoroutine2): Job = scope.launchIo { block.run() }

@JvmName("launchIoIn")
internal fun launchIo(scope: CoroutineScope, block: app.quiz.SettingEmitJob): Job = scope.launchIo { block.run() }

@JvmName("launchIoIn")
internal fun launchIo(scope: CoroutineScope, block: app.quiz.ProgressEmitJob): Job = scope.launchIo { block.run() }
