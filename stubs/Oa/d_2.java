// Facade for the shrunk name Oa.d_2 (CONVENTIONS 2.2): R8 merged compose-ui StringResources and
// ClipKt. Composables take the caller's composer with changed flags 0. K is material's Surface (showTabItem's bordered
// chip), handed on through the composable SurfaceCalls.surface (its real name is mangled).
package Oa;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

public final class d_2 {
    private d_2() {
    }

    /** stringResource(id). */
    public static String G0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String H0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** Modifier.clip(shape). */
    public static Modifier X(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** compareValues(a, b) (kotlin.comparisons, R8 merged into this holder: ScheduleComparator). */
    public static int Z(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content) with the default mask. */
    public static void K(Modifier modifier, Shape shape, long color, long contentColor, androidx.compose.foundation.BorderStroke border,
            float elevation, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        SurfaceCalls.surface(modifier, shape, color, contentColor, border, elevation, content, defaults, composer, 0);
    }
}
