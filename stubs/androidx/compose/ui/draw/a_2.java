// Facade for the shrunk name androidx.compose.ui.draw.a_2 = compose-ui DrawModifierKt
// (CONVENTIONS 2.2): `a` is Modifier.drawBehind(onDraw), which its callers use to paint a
// background colour under the content.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** `c` is Modifier.drawWithContent(onDraw) (GuideLayoutLambda's draw block only calls drawContent()). */
    public static Modifier c(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
