/*
 * Reads selectedTab's current value and emits it plus one through getSelectedTab.
 */
package app.startup

class IncrementCounter(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.getSelectedTab().emit(viewModel.selectedTab.value + 1)
    }
}
