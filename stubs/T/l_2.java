// Facade for the shrunk name T.l_2 = Composer.Companion (CONVENTIONS 2.2): `a` is Composer.Empty,
// the marker rememberedValue() returns for an empty slot.
package T;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
