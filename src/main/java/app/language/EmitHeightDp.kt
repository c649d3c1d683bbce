/*
 * Pushes a float, wrapped unchanged as Dp, into the view model's heightDp flow.
 */
package app.language

/**
 * 发射高度Dp值
 */
private suspend fun `emitHeightDp`(
    viewModel: DpStateViewModel,
    height: Float,
) {
    viewModel.heightDp.emit(androidx.compose.ui.unit.Dp(height))
}
