/*
 * Binds one PlanShowBean and a fixed kind into a two-argument Compose callback. Each call passes
 * that bean to one of five AppUiHelpers composables: kinds 0 to 3 pick ShowPlanTitle,
 * ShowPlanHeader, ShowPlanCard or ShowPlanDays, and any other value picks ShowFooter.
 */
package app.plan;

import app.audio.AppUiHelpers;
import app.plan3.PlanShowBean;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.jvm.functions.Function2;

public final class IntTargetCallerA implements Function2 {
    public final PlanShowBean target;
    public final int kind;

    public IntTargetCallerA(PlanShowBean target, int priority, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // The second argument is cast to Number and dropped. Each branch hands on the stored
        // target unchecked, with the Composer and q_2.W(1), so a null target reaches the
        // composable as null.
        switch (kind) {
            case 0:
                int updatedIntValueForParam1 = q_2.W(1);
                AppUiHelpers.ShowPlanTitle(target, composer, updatedIntValueForParam1);
                return Unit.INSTANCE;
            case 1:
                int updatedIntValueForParam11 = q_2.W(1);
                AppUiHelpers.ShowPlanHeader(target, composer, updatedIntValueForParam11);
                return Unit.INSTANCE;
            case 2:
                int updatedIntValueForParam12 = q_2.W(1);
                AppUiHelpers.ShowPlanCard(target, composer, updatedIntValueForParam12);
                return Unit.INSTANCE;
            case 3:
                int updatedIntValueForParam13 = q_2.W(1);
                AppUiHelpers.ShowPlanDays(target, composer, updatedIntValueForParam13);
                return Unit.INSTANCE;
            default:
                int updatedIntValueForParam14 = q_2.W(1);
                AppUiHelpers.ShowFooter(target, composer, updatedIntValueForParam14);
                return Unit.INSTANCE;
        }
    }
}
