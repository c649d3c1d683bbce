// Facade for the shrunk name W0.k = compose-ui AndroidView_androidKt (CONVENTIONS 2.2): `b` is
// AndroidView(factory, modifier, update) with the shrunk default mask (bit 1 modifier, bit 2 update).
package W0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

public final class k {
    private k() {
    }

    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier == null ? Modifier.Companion : modifier, update, composer, 0,
                defaults & 6);
    }
}
