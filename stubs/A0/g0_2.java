// Stand-in under the shrunk name A0.g0_2 for compose-ui's DepthSortedSet comparator (internal to compose-ui).
// The layout node stand-in has no depth, so nodes are ordered by identity hash, the real comparator's
// tie-break. Only the constructor CueHolder calls (kind 1).
package A0;

import java.util.Comparator;

public final class g0_2 implements Comparator<Object> {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
