// Facade for the shrunk name androidx.compose.ui.platform.S_2 = AndroidCompositionLocals
// (CONVENTIONS 2.2). R8 named the fields in declaration order: LocalConfiguration = a,
// LocalContext = b.
package androidx.compose.ui.platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class S_2 {
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    private S_2() {
    }
}
