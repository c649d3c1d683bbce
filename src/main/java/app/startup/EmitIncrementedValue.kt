package app.startup

/**
 * Adds one to the constructor value, not to the flow's current value.
 */
class EmitIncrementedValue(private val viewModel: MainViewModel, private val value: Int) {
    /** As PageChangeAction builds it from Java, with the completion a suspend lambda's constructor takes (unused). */
    constructor(viewModel: MainViewModel, value: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, value)

    suspend operator fun invoke() {
        viewModel.getPendingStatus().emit(value + 1)
    }
}
