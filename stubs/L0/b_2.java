// Stand-in under the shrunk name L0.b_2, a library class R8 renamed (not identified). Only the
// constructor CueHolder's kind 4 calls.
package L0;

public final class b_2 {
    public b_2() {
    }
}
