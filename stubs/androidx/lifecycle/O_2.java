// Facade for the shrunk name androidx.lifecycle.O_2 = lifecycle ViewModelKt (CONVENTIONS 2.2):
// `j` is ViewModel.viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class O_2 {
    private O_2() {
    }

    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
