// Facade for the shrunk name R.u_2 = material3 AppBarKt (CONVENTIONS 2.2): `a` is
// TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) as compiled (R8 dropped
// scrollBehavior, always null), handed on through the composable Material3Calls.topAppBar.
package R;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class u_2 {
    private u_2() {
    }

    public static void a(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        Material3Calls.topAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, defaults, composer, changed);
    }
}
