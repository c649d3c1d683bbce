/*
 * Pushes a float, wrapped unchanged as Dp, into the view model's widthDp flow.
 */
package app.language

/**
 * 发射宽度Dp值
 */
private suspend fun `emitWidthDp`(
    viewModel: DpStateViewModel,
    width: Float,
) {
    viewModel.widthDp.emit(androidx.compose.ui.unit.Dp(width))
}
