// Facade for the shrunk name jb.o_2 = kotlin.collections.ArraysKt (CONVENTIONS 2.2).
package jb;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> N0(T[] items) {
        return ArraysKt.toList(items);
    }

    public static <T> List<T> O0(T[] items) {
        return ArraysKt.toMutableList(items);
    }
}
