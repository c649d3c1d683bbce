// Facade for the shrunk name D.z_2 = foundation-layout ColumnScopeInstance (CONVENTIONS 2.2):
// `a` is the ColumnScope an inlined Column hands its content; a(scope, modifier, weight) is
// scope.weight(modifier, weight, fill = true).
package D;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class z_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private z_2() {
    }

    public static Modifier a(ColumnScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
