// Facade for the shrunk name W1.b_2 (CONVENTIONS 2.2): `a` is lifecycle-viewmodel-compose's
// LocalViewModelStoreOwner.current (the owner a viewModel() call takes by default), read on the caller's composer.
package W1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
