// Facade for an inlined ConstraintLayout { } (CONVENTIONS 2.2): the decompiled screens built it by
// hand from constraintlayout-compose 1.0 internals (Measurer, rememberConstraintLayoutMeasurePolicy,
// designInfoProvider) that 1.1 no longer has; this hands the same content to the real
// ConstraintLayout(modifier, content), all other arguments at their defaults.
package Z0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import kotlin.jvm.functions.Function3;

public final class ConstraintLayoutCalls {
    private ConstraintLayoutCalls() {
    }

    /** ConstraintLayout(modifier) { content(scope) }. */
    public static void constraintLayout(Modifier modifier, Function3 content, Composer composer, int changed) {
        // Default mask: optimizationLevel, animateChanges, animationSpec and finishedAnimationListener.
        ConstraintLayoutKt.ConstraintLayout(modifier, 0, false, null, null, content, composer, changed, 2 | 4 | 8 | 16);
    }
}
