/*
 * Stores a Long argument into a MutableLongState and returns Unit, so it can serve as a
 * one-argument setter callback. It overwrites rather than adds.
 */
package app.plan;

import kotlin.Unit;
import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function1;

public final class LongHolderAction implements Function1 {
    public final MutableLongState holder;
    public final int kind;

    public LongHolderAction(MutableLongState holder2, int kind) {
        this.kind = kind;
        this.holder = holder2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind takes the same step: an argument of 1500L leaves the holder at 1500 whatever
        // it held before. A null argument throws on unboxing.
        switch (kind) {
            case 0:
                long longValue = ((Long) obj).longValue();
                holder.setLongValue(longValue);
                return Unit.INSTANCE;
            default:
                long longValue2 = ((Long) obj).longValue();
                holder.setLongValue(longValue2);
                return Unit.INSTANCE;
        }
    }
}
