// Facade for the shrunk name y0.W_2 (CONVENTIONS 2.2): R8 merged compose-ui LayoutKt,
// LayoutCoordinatesKt and OnRemeasuredModifierKt. Java because modifierMaterializerOf is
// @PublishedApi internal. e/f follow R8's name order (boundsInParent < boundsInRoot). k is onSizeChanged: its
// first-commit callbacks read an IntSize (ui8/StateUpdater's measured height, ui/ForwardingCallback 19).
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class W_2 {
    private W_2() {
    }

    /** LayoutKt.modifierMaterializerOf(modifier): the content block of an inlined Layout. */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> j(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy). */
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, 0);
    }

    /** LayoutCoordinates.boundsInParent(). */
    public static Rect e(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInParent(coordinates);
    }

    /** LayoutCoordinates.boundsInRoot(). */
    public static Rect f(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }

    /** Modifier.onSizeChanged(onSizeChanged). */
    @SuppressWarnings("unchecked")
    public static Modifier k(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1<? super IntSize, Unit>) onSizeChanged);
    }
}
