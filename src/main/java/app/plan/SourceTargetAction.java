/*
 * No-argument callback that logs a plan-day click for one PlanBean and PlanShowBean pair through
 * AppUiHelpers.logPlanDayClick, then returns Unit.
 */
package app.plan;

import app.audio.AppUiHelpers;
import app.plan3.PlanBean;
import app.plan3.PlanShowBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SourceTargetAction implements Function0 {
    public final PlanBean source;
    public final PlanShowBean target;
    public final int kind;

    public SourceTargetAction(PlanBean source2, PlanShowBean target2, int kind) {
        this.kind = kind;
        this.source = source2;
        this.target = target2;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so the stored kind does not change what is logged or its
        // arguments.
        switch (kind) {
            case 0:
                AppUiHelpers.logPlanDayClick(source, target);
                return Unit.INSTANCE;
            default:
                AppUiHelpers.logPlanDayClick(source, target);
                return Unit.INSTANCE;
        }
    }
}
