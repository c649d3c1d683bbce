package app.plan

/**
 * 设置"正在导出"标记。
 */
internal suspend fun PlanViewModel2.emitExporting(value: Boolean) {
    // Emitting a value equal to the current one triggers no collector update.
    exporting    .emit(value)
}

/**
 * FlagEmitter(viewModel, value, null) as the Java callers build it (StartupCoroutine raises the flag,
 * LifecycleStartAction lowers it), joined to this file's emitter. A guess: exporting is the one
 * PlanViewModel2 flag that code lowers (SwitchCallback kind 5, on ON_STOP) while none raises it, and
 * this is the plan's only "FlagEmitter".
 */
class FlagEmitter(private val viewModel: PlanViewModel2, private val value: Boolean, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.emitExporting(value)
}
