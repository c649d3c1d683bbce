// Facade for the shrunk name a.a_2 (CONVENTIONS 2.2): of the merged holder only `i0` is mapped,
// foundation-layout Spacer(modifier) on the caller's composer.
package a;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static void i0(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
