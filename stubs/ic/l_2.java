// Facade: ic.l_2 is the Kotlin standard library's LazyKt (kotlin.LazyKt__LazyJVMKt) under a shrunk name;
// E(initializer) is lazy(initializer), as app/prefs/BufferedPrefsEditor makes its pending map on first access.
package ic;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class l_2 {
    private l_2() {
    }

    public static <T> Lazy<T> E(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
