// Facade for the shrunk name l0.p_2 (CONVENTIONS 2.2): R8 merged compose-ui-graphics ColorKt and
// RectangleShapeKt. Color(argb) is the raw Color long that the decompiled callers pass on; `a` is
// RectangleShape.
package l0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class p_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private p_2() {
    }

    public static long b(int argb) {
        return ColorKt.Color(argb);
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
