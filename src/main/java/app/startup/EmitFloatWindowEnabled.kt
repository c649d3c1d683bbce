/*
 * Emits true to the view model's float-window-enabled flow when invoked.
 */
package app.startup

class EmitFloatWindowEnabled(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.getFloatWindowEnabled().emit(true)
    }
}
