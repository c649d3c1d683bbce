// Facade for the shrunk name R.a0_2 = material3 IconKt (CONVENTIONS 2.2): `a` is
// Icon(painter, contentDescription, modifier, tint) with the tint as the raw Color long, handed
// on through the composable Material3Calls.icon.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        Material3Calls.icon(painter, contentDescription, modifier, tint, composer, changed);
    }
}
