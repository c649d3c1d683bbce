// Facade for the shrunk name Z0.e_2 = constraintlayout-compose ChainStyle (CONVENTIONS 2.2). R8 named the
// companion's styles in declaration order: Spread = a, SpreadInside = b, Packed = c.
package Z0;

import androidx.constraintlayout.compose.ChainStyle;

public final class e_2 {
    public static final ChainStyle c = ChainStyle.Companion.getPacked();

    private e_2() {
    }
}
