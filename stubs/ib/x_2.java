// Facade for the shrunk name ib.x_2 = kotlin.Unit (CONVENTIONS 2.2): `a` is Unit.INSTANCE.
package ib;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
