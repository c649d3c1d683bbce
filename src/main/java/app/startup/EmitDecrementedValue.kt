package app.startup

/**
 * Subtracts one from the constructor value; nothing clamps it, so zero emits minus one.
 */
class EmitDecrementedValue(private val viewModel: MainViewModel, private val value: Int) {
    suspend operator fun invoke() {
        viewModel.getPendingStatus().emit(value - 1)
    }
}
