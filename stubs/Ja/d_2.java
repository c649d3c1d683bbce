// Facade for the shrunk name Ja.d_2 (CONVENTIONS 2.2): R8 merged compose-ui TextUnitKt and
// PainterResources, material3 IconButtonKt and activity-compose BackHandlerKt. Composables take the caller's composer;
// where R8 dropped the changed flags (or default arguments) 0 is passed, which only skips less.
package Ja;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content), as compiled. */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** coil's ImageLoader(context): a new loader with the default options (LocalImageLoader's shared one). */
    public static coil.ImageLoader v(android.content.Context context) {
        return new coil.ImageLoader.Builder(context).build();
    }

    /** A time as the device's time format writes it (12- or 24-hour, as the user set). */
    public static String o0(long time, android.content.Context context) {
        return android.text.format.DateFormat.getTimeFormat(context).format(new java.util.Date(time));
    }
}
