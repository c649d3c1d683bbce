// Facade for the shrunk name f0.a_2 = Alignment.Companion (CONVENTIONS 2.2). R8 named the fields
// in declaration order (TopStart = a ... End = o); only the ones called are here.
package f0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();

    private a_2() {
    }
}
