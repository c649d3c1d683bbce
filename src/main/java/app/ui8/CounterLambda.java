/*
 * A no-argument callback that calls the stored three-argument action with three Pair values. They
 * pair firstValue, secondValue and thirdValue, in that order, each with Boolean.FALSE. The
 * action's result is ignored and Unit is returned.
 */
package app.ui8;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CounterLambda implements Function0 {
    public final Function3 action;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public CounterLambda(Function3 action, int firstValue, int secondValue, int thirdValue) {
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        this.action.invoke(new Pair(this.firstValue, bool), new Pair(this.secondValue, bool), new Pair(this.thirdValue, bool));
        return Unit.INSTANCE;
    }
}
