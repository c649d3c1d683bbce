// Facade for the shrunk name f0.j_2 = Modifier.Companion (CONVENTIONS 2.2): `a` is the empty Modifier.
package f0;

import androidx.compose.ui.Modifier;

public final class j_2 {
    public static final Modifier.Companion a = Modifier.Companion;

    private j_2() {
    }
}
