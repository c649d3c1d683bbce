/*
 * Zero-argument lambda that launches RateDialogDateCoroutine for the captured PlanViewModel2, in a
 * scope obtained from that view model, and returns at once without waiting.
 */
package app.calendar;

import app.plan.PlanViewModel2;
import app.plan.RateDialogDateCoroutine;
import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelLauncher implements Function0 {

    public final int kind;

    public final PlanViewModel2 viewModel;

    public ViewModelLauncher(PlanViewModel2 planViewModel2, int kind) {
        this.kind = kind;
        this.viewModel = planViewModel2;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kind 0 and every other kind start the same coroutine on the same view model.
        switch (this.kind) {
            case 0:
                PlanViewModel2 p2VM = this.viewModel;
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(p2VM), new RateDialogDateCoroutine(p2VM, null));
                return unit;
            default:
                PlanViewModel2 p2VM2 = this.viewModel;
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(p2VM2), new RateDialogDateCoroutine(p2VM2, null));
                return unit;
        }
    }
}
