// Stand-in under the shrunk name A0.n_2 for compose-ui's DepthSortedSet internals (internal to compose-ui):
// b is the initializer of the lazily made map of original depths (CueHolder's default kind).
package A0;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class n_2 {
    public static final Function0<Object> b = () -> new LinkedHashMap<Object, Integer>();
}
