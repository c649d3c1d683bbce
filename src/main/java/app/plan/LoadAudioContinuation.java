/*
 * Continuation frame for PlanViewModel2.refreshPlanDay whose fields hold that suspend function's
 * locals across suspension points. On resume it re-enters refreshPlanDay with placeholder
 * arguments and itself.
 */
package app.plan;

import app.plan3.PlanDayBean;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAudioContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public PlanViewModel2 L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public PlanDayBean L$5;
    public int label;
    public Object result;
    public final PlanViewModel2 this$0;

    public LoadAudioContinuation(PlanViewModel2 viewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets refreshPlanDay tell a resume from a fresh call and
        // take its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return PlanViewModel2.refreshPlanDay(this.this$0, null, null, 0, null, null, 0, null, this);
    }
}
