// Facade under the shrunk name app.ads.l_2 for kotlin's LazyKt: D = lazy(mode, initializer),
// E = lazy(initializer).
package app.ads;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class l_2 {
    private l_2() {
    }

    public static <T> Lazy<T> D(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> E(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
