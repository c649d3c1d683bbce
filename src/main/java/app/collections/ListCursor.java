/*
 * A ListIterator over a List that keeps the cursor in index and the position of the element last
 * returned by next or previous in last. add, remove and set act directly on the backing list, so
 * its size and contents change in place.
 */
package app.collections;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListCursor implements ListIterator, KMutableListIterator {

    public int index;
    public final Object list;
    /**
     * Starts at -1, so remove or set before any next or previous passes an out-of-range index to
     * the list.
     */
    private int last = -1;

    public ListCursor(List list, int index) {
        super();
        this.list = list;
        this.index = index;
    }

    @Override
    public final void add(Object item) {
        ((List) list).add(index, item);
        index++;
    }

    @Override
    public final boolean hasNext() {
        return index < ((List) list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        int i = index++;
        last = i;
        return ((List) list).get(i);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        int i = --index;
        last = i;
        return ((List) list).get(i);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void remove() {
        ((List) list).remove(last);
        // After next, last is index minus one, so removing it shifts the cursor back. For example,
        // next at index 2 leaves index 3, and remove drops element 2 and sets index to 2; after
        // previous, last equals index and no shift is needed.
        if (last < index) index--;
    }

    @Override
    public final void set(Object item) {
        ((List) list).set(last, item);
    }
}
