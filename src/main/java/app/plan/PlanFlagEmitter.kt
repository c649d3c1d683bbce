package app.plan

/**
 * 设置"正在导出"标记。
 */
internal suspend fun PlanViewModel2.emitExporting(value: Boolean) {
    // Emitting a value equal to the current one triggers no collector update.
    exporting    .emit(value)
}
