// Facade for the shrunk name T.Q_2 (CONVENTIONS 2.2): R8 merged the StructuralEqualityPolicy and
// Composer.Empty singletons into one class; as a holder its `e` is structuralEqualityPolicy().
package T;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Q_2 {
    public static final SnapshotMutationPolicy e = SnapshotStateKt.structuralEqualityPolicy();

    private Q_2() {
    }
}
