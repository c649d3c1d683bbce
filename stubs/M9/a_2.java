// Stand-in under the shrunk name M9.a_2, a class R8 merged several library roles into (not identified).
// Only what CueHolder uses: the constructor with its kind (kind 4 makes one with 10), and the type its
// emoji role checks its span factory against.
package M9;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
