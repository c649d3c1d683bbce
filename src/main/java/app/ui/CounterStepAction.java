/*
 * A no-argument action that reports an index to a Function1 when called. Tag 3 reports one step
 * lower, floored at 0. Tag 4 reports one step higher, capped at 4. Every other tag reports the
 * captured index unchanged, so the receiving callback decides what the number means.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CounterStepAction implements Function0 {
    public final /* synthetic */ Function1 callback;
    /**
     * Captured when the action is built; a later change to the caller's index is not seen by this
     * instance.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ int tag;

    public /* synthetic */ CounterStepAction(int index, int tag, Function1 function1) {
        this.tag = tag;
        this.callback = function1;
        this.index = index;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 3:
                // For example, index 3 reports 2 and index 0 reports 0. Only the lower bound is
                // enforced, so index 7 would report 6.
                int previous = this.index - 1;
                if (previous < 0) {
                    previous = 0;
                }
                this.callback.invoke(Integer.valueOf(previous));
                return Unit.INSTANCE;
            case 4:
                // For example, index 2 reports 3, and index 4 or above reports 4. A negative index
                // such as -3 reports -2, because nothing raises it to 0.
                int next = this.index + 1;
                if (next > 4) {
                    next = 4;
                }
                this.callback.invoke(Integer.valueOf(next));
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            // Tags 5–9 and this default behave exactly like tags 0–2.
            default:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
