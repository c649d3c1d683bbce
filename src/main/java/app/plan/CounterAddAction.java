/*
 * Adds an Integer argument to a shared MutableIntState and returns Unit, so the object can be
 * passed anywhere a one-argument callback is expected and each call adds to the counter.
 */
package app.plan;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class CounterAddAction implements Function1 {
    public final MutableIntState counter;
    public final int kind;

    public CounterAddAction(int kind, MutableIntState counter2) {
        this.kind = kind;
        this.counter = counter2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind, 0 or otherwise, does the same add: a counter at 3 given 4 becomes 7, and int
        // addition wraps past Integer.MAX_VALUE. A null argument throws on unboxing.
        switch (kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                MutableIntState counterState = counter;
                counterState.setIntValue(counterState.getIntValue() + intValue);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj).intValue();
                MutableIntState counterState2 = counter;
                counterState2.setIntValue(counterState2.getIntValue() + intValue2);
                return Unit.INSTANCE;
        }
    }
}
