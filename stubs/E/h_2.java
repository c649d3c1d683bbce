// Facade for the shrunk name E.h_2 = foundation LazyListScope's default-argument bridges
// (CONVENTIONS 2.2). R8 dropped the contentType argument (always its default, null); bit 1 of
// mask (z0) or bit 2 (A0) means the key takes its default, null.
package E;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class h_2 {
    private h_2() {
    }

    /** LazyListScope.item(key, content). */
    public static void z0(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** LazyListScope.items(count, key, itemContent). */
    public static void A0(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, index -> null, itemContent);
    }
}
