/*
 * Immutable bundle of a SparseArray with start and end ints, all set once by the constructor.
 */
package app.sparse;

import android.util.SparseArray;

public final class IndexedSparse {
    public final SparseArray items;
    public final int start;
    public final int end;

    public IndexedSparse(int start, int end, SparseArray items) {
        super();
        this.start = start;
        this.end = end;
        this.items = items;
    }
}
