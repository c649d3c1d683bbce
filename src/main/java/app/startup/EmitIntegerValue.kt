package app.startup

/**
 * Emits the constructor value unchanged to the pending status flow.
 */
class EmitIntegerValue(private val viewModel: MainViewModel, private val value: Int) {
    /** As ui8.StartupAction builds it from Java, with the completion a suspend lambda's constructor takes (unused). */
    constructor(viewModel: MainViewModel, value: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, value)

    suspend operator fun invoke() {
        viewModel.getPendingStatus().emit(value)
    }
}
