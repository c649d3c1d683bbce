// Facade for the shrunk name R.I0_2 = material3 ProgressIndicatorKt (CONVENTIONS 2.2): `d` is
// LinearProgressIndicator(progress: Float, modifier, color, trackColor) as compiled (LinearProgressIndicator-eaDK9VM,
// Color longs), handed on through the composable GuideMaterial3Calls.linearProgressIndicator.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class I0_2 {
    private I0_2() {
    }

    public static void d(float progress, Modifier modifier, long color, long trackColor, Composer composer, int changed) {
        GuideMaterial3Calls.linearProgressIndicator(progress, modifier, color, trackColor, composer, 0);
    }
}
