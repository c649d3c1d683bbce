// Facade for the shrunk name y.B_2 = animation-core EasingKt (CONVENTIONS 2.2). R8 named the
// fields in declaration order: FastOutSlowInEasing = a, LinearOutSlowInEasing = b,
// FastOutLinearInEasing = c, LinearEasing = d.
package y;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class B_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing d = EasingKt.getLinearEasing();

    private B_2() {
    }
}
