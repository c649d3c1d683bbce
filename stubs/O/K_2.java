// Facade for the shrunk name O.K_2 = material3 ContentColorKt (CONVENTIONS 2.2): `a` is LocalContentColor.
package O;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class K_2 {
    public static final ProvidableCompositionLocal<Color> a = ContentColorKt.getLocalContentColor();

    private K_2() {
    }
}
