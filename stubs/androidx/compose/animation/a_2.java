// Facade for the shrunk name androidx.compose.animation.a_2 (CONVENTIONS 2.2): AnimatedVisibilityKt. c is
// AnimatedVisibility(visible, modifier, enter, exit, label, content) as compiled (mask: bit i = argument i defaulted).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
}
