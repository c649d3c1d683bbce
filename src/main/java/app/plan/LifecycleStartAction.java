/*
 * Action with two bodies, chosen by constructor argument order. Variant 0 launches FlagEmitter
 * with false on the default helper when $flagState is true, then always launches
 * PlanSelectionEmitter on the IO helper. Variant 1 only launches UpdateBibleReadCountJob on the
 * default helper when the flag is true. All jobs go to the view model's O_2.j scope, and the
 * action returns Unit right after launching.
 */
package app.plan;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleStartAction implements Function0 {
    public final MutableState $flagState;
    public final int $variant;
    public final PlanViewModel2 viewModel2;

    public LifecycleStartAction(PlanViewModel2 viewModel2, MutableState mutableState) {
        this.$variant = 0;
        this.viewModel2 = viewModel2;
        this.$flagState = mutableState;
    }

    public LifecycleStartAction(MutableState mutableState, PlanViewModel2 viewModel2) {
        this.$variant = 1;
        this.$flagState = mutableState;
        this.viewModel2 = viewModel2;
    }

    public final Object invoke() {
        boolean booleanValue;
        switch (this.$variant) {
            case 0:
                // The flag is read once per call, at call time, so later changes to $flagState
                // affect later calls; a null value throws on unboxing.
                booleanValue = ((Boolean) this.$flagState.getValue()).booleanValue();
                PlanViewModel2 viewModel2 = this.viewModel2;
                if (booleanValue) {
                    CoroutineHelpersKt.launchDefaultIn(O_2.j(viewModel2), new FlagEmitter(viewModel2, false, null));
                }
                CoroutineHelpersKt.launchIoIn(O_2.j(viewModel2), new PlanSelectionEmitter(viewModel2, null));
                return Unit.INSTANCE;
            default:
                booleanValue = ((Boolean) this.$flagState.getValue()).booleanValue();
                PlanViewModel2 viewModel22 = this.viewModel2;
                if (booleanValue) {
                    CoroutineHelpersKt.launchDefaultIn(O_2.j(viewModel22), new UpdateBibleReadCountJob(viewModel22, null));
                }
                return Unit.INSTANCE;
        }
    }
}
