// Facade for the shrunk name V1.a_2 (CONVENTIONS 2.2): `b` is lifecycle-viewmodel's CreationExtras.Empty, the extras
// a viewModel() call takes for an owner without default ones.
package V1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
