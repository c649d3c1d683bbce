// Facade for the shrunk name t4.u_2 (CONVENTIONS 2.2): `e` is foundation Image(painter, ...),
// whose alpha R8 dropped (it is always the default); the default mask keeps the real positions.
package t4;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class u_2 {
    private u_2() {
    }

    public static void e(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, 1.0f, colorFilter, composer, changed,
                defaults | 32);
    }
}
