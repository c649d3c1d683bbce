/*
 * Emits true only when moving from a read mode other than 4 into mode 4.
 */
package app.ui8

suspend fun BibleViewModel.emitEnabled(
    target: Int,
) {
    val bookSetting = nightModeState.value.readMode
    val isCurrentMode = bookSetting == 4
    val isTargetMode = target == 4
    visibleState.emit(!isCurrentMode && isTargetMode)
}
