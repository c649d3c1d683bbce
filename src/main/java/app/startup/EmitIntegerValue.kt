package app.startup

/**
 * Emits the constructor value unchanged to the pending status flow.
 */
class EmitIntegerValue(private val viewModel: MainViewModel, private val value: Int) {
    suspend operator fun invoke() {
        viewModel.getPendingStatus().emit(value)
    }
}
