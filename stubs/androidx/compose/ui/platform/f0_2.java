// Facade for the shrunk name androidx.compose.ui.platform.f0_2 = compose-ui CompositionLocals
// (CONVENTIONS 2.2). R8 named the fields in declaration order (LocalAccessibilityManager = a ...
// LocalDensity = e); `a` is ProvideCommonCompositionLocals (internal, so Java).
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;

public final class f0_2 {
    public static final ProvidableCompositionLocal<Density> e = CompositionLocalsKt.getLocalDensity();

    private f0_2() {
    }

    /** ProvideCommonCompositionLocals(owner, uriHandler, content). */
    public static void a(Owner owner, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, content, composer, changed);
    }
}
