/*
 * Binds one PlanRecordBean and a fixed kind into a two-argument Compose callback. invoke casts the
 * first argument to Composer, ignores the numeric second, and calls one of three AppUiHelpers
 * composables with the bean, the Composer and q_2.W(1).
 */
package app.plan;

import app.audio.AppUiHelpers;
import app.plan3.PlanRecordBean;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.jvm.functions.Function2;

public final class IntTargetCallerB implements Function2 {
    public final PlanRecordBean target;
    /**
     * Kinds 0 and 1 both reach ShowDayProgress and 2 reaches ShowDayContent. Anything else, such
     * as 3 or -5, reaches ShowDayHeader.
     */
    public final int kind;

    public IntTargetCallerB(PlanRecordBean target, int priority, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // No branch checks the target for null; it is passed on exactly as stored by the
        // constructor.
        switch (kind) {
            case 0:
                int updatedIntValueForParam1 = q_2.W(1);
                AppUiHelpers.ShowDayProgress(target, composer, updatedIntValueForParam1);
                return Unit.INSTANCE;
            case 1:
                int updatedIntValueForParam11 = q_2.W(1);
                AppUiHelpers.ShowDayProgress(target, composer, updatedIntValueForParam11);
                return Unit.INSTANCE;
            case 2:
                int updatedIntValueForParam12 = q_2.W(1);
                AppUiHelpers.ShowDayContent(target, composer, updatedIntValueForParam12);
                return Unit.INSTANCE;
            default:
                int updatedIntValueForParam13 = q_2.W(1);
                AppUiHelpers.ShowDayHeader(target, composer, updatedIntValueForParam13);
                return Unit.INSTANCE;
        }
    }
}
