// Facade for the shrunk name F0.k = compose-ui SemanticsModifierKt (CONVENTIONS 2.2): `a` is
// Modifier.semantics(mergeDescendants, properties).
package F0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class k {
    private k() {
    }

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
