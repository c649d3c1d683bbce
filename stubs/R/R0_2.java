// Facade for the shrunk name R.R0_2 = material3 ScaffoldKt (CONVENTIONS 2.2): `b` is
// Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
// containerColor, contentColor, contentWindowInsets, content) as compiled (Scaffold-TvnljyQ: raw FabPosition int,
// Color longs, composer, changed, default mask), handed on through the composable GuideMaterial3Calls.scaffold.
package R;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class R0_2 {
    private R0_2() {
    }

    public static void b(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        GuideMaterial3Calls.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, defaults, composer,
                0, 0);
    }
}
