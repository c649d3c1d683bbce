package app.startup

/**
 * Adds one to the constructor value, not to the flow's current value.
 */
class EmitIncrementedValue(private val viewModel: MainViewModel, private val value: Int) {
    suspend operator fun invoke() {
        viewModel.getPendingStatus().emit(value + 1)
    }
}
