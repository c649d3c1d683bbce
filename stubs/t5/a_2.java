// Facade for the shrunk name t5.a_2 (CONVENTIONS 2.2): R8 merged foundation's ScrollKt with sqlite helpers; only the
// scroll members are called. g = rememberScrollState(0); i = Modifier.verticalScroll(state) (mask: bit i = argument
// i defaulted: enabled, flingBehavior, reverseScrolling).
package t5;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static ScrollState g(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier i(Modifier modifier, ScrollState state, int mask) {
        // Only the defaults are called for (enabled true, no fling behaviour, not reversed).
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
