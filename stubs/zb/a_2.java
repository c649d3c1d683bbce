// Facade for the shrunk name zb.a_2 = kotlin.math.MathKt (CONVENTIONS 2.2): d1 = roundToInt.
package zb;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int d1(float value) {
        return MathKt.roundToInt(value);
    }
}
