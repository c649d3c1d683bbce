/*
 * Emits true to the view model's refreshing flow when invoked.
 */
package app.startup

class EmitRefreshing(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.getRefreshing().emit(true)
    }
}
