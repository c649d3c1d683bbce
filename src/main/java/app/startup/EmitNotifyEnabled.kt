/*
 * Emits true to the view model's notify-enabled flow when invoked.
 */
package app.startup

class EmitNotifyEnabled(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.getNotifyEnabled().emit(true)
    }
}
