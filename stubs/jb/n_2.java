// Facade for the shrunk name jb.n_2 = kotlin.collections.CollectionsKt (CONVENTIONS 2.2).
package jb;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T> T e1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T g1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The comparator comes first here, while CollectionsKt.sortedWith takes the items first.
     */
    public static <T> List<T> v1(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
