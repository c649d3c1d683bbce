// Stand-in under the shrunk name A0.s0_2 for compose-ui's internal sorted set of layout nodes
// (DepthSortedSet's set): a java.util.TreeSet with the comparator given.
package A0;

import java.util.Comparator;
import java.util.TreeSet;

public final class s0_2 extends TreeSet<Object> {
    public s0_2(Comparator<Object> comparator) {
        super(comparator);
    }
}
