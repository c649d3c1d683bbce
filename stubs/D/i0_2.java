// Facade for the shrunk name D.i0_2 (CONVENTIONS 2.2): foundation-layout's RowScopeInstance as the decompiled code
// holds it (D.i0_2.a, then .a(modifier, weight) = Modifier.weight(weight, fill = true)). Java: the instance is
// internal to Kotlin callers.
package D;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class i0_2 {
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }

    public Modifier a(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
