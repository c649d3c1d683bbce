// The shrinker's holder H7.e0_2, which merged the app's own composables with library ones
// (stubs/README.md 7). Only the members that compiling callers use are written; library members
// hand on to the real Compose API.
package H7;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class e0_2 {
    private e0_2() {
    }

    /**
     * material3 MaterialTheme(colorScheme, shapes, typography, content); a null argument takes
     * the theme's default.
     */
    public static void T(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        int defaults = (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    /** plan.ComposeDispatchLambda kind 0 (no body in the first commit): app.plan.floatGap (a guess from its one float). */
    public static void N(float height, Composer composer, int changed) {
        app.plan.ValuePieces.floatGap(height, composer, changed);
    }

    /** compose-ui colorResource(id) as the raw Color long (showUsageCard's bar, showLogoutRow's border and text). */
    public static long a0(int id, Composer composer) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
