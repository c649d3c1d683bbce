// Facade for the shrunk name Ja.d_2 (CONVENTIONS 2.2): R8 merged compose-ui TextUnitKt and
// PainterResources and activity-compose BackHandlerKt. Composables take the caller's composer;
// where R8 dropped the changed flags (or default arguments) 0 is passed, which only skips less.
package Ja;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {
    }

    /** value.sp, as the raw TextUnit long. */
    public static long O(int value) {
        return TextUnitKt.getSp(value);
    }

    /** painterResource(id). */
    public static Painter b0(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** BackHandler(onBack = onBack), enabled. */
    public static void m(Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(true, onBack, composer, 0, 0);
    }
}
