// Facade for the shrunk name androidx.compose.foundation.layout.b_2 = BoxScopeInstance
// (CONVENTIONS 2.2): `a` is the BoxScope an inlined Box hands its content.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b_2() {
    }
}
