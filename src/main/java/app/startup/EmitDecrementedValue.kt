package app.startup

/**
 * Subtracts one from the constructor value; nothing clamps it, so zero emits minus one.
 */
class EmitDecrementedValue(private val viewModel: MainViewModel, private val value: Int) {
    /** As PageChangeAction builds it from Java, with the completion a suspend lambda's constructor takes (unused). */
    constructor(viewModel: MainViewModel, value: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, value)

    suspend operator fun invoke() {
        viewModel.getPendingStatus().emit(value - 1)
    }
}
