/*
 * Supplies either the stored int or a PlanDp offset picked by whether the value is even.
 */
package app.calendar;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;

public final class DpOffsetProvider implements Function0 {
    public final int kind;
    public final int value;

    public DpOffsetProvider(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.value);
            case 1:
                // For a value of 4, kind 1 returns PlanDp.of(0) and kind 2 returns PlanDp.of(5). A
                // negative odd value such as -3 gives -3 % 2 == -1, which is not 0, so it counts
                // as odd.
                return app.plan.PlanDp.of(this.value % 2 == 0 ? 0 : 5);
            default:
                return app.plan.PlanDp.of(this.value % 2 == 0 ? 5 : 0);
        }
    }
}
