// Facade for the shrunk name androidx.compose.ui.platform.f0_2 = compose-ui CompositionLocals
// (CONVENTIONS 2.2). R8 named the fields in declaration order (LocalAccessibilityManager = a ...
// LocalDensity = e).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class f0_2 {
    public static final ProvidableCompositionLocal<Density> e = CompositionLocalsKt.getLocalDensity();

    private f0_2() {
    }
}
