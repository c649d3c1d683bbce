/*
 * A one-argument callback that takes an Integer, stores it in the first MutableState, and calls
 * the three-argument action with three Pairs of int and Boolean. The new value is always the pair
 * marked TRUE. The values read from second and third are marked FALSE. The mode decides the
 * position of the new value among the three Pairs.
 */
package app.ui8;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThreeStateLambda implements Function1 {
    public final Function3 action;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final int mode;

    public ThreeStateLambda(Function3 action, MutableState first, MutableState second, MutableState third, int mode) {
        this.mode = mode;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                this.first.setValue(num);
                // Mode 0 puts the new value first. With first set to 4, second 7 and third 2, the
                // action gets (4, TRUE), (7, FALSE), (2, FALSE).
                this.action.invoke(new Pair(((Number) this.first.getValue()).intValue(), Boolean.TRUE), new Pair(((Number) this.second.getValue()).intValue(), Boolean.FALSE), new Pair(((Number) this.third.getValue()).intValue(), Boolean.FALSE));
                return Unit.INSTANCE;
            case 1:
                Integer num2 = (Integer) obj;
                this.first.setValue(num2);
                // Mode 1 puts it in the middle, so the same inputs give (7, FALSE), (4, TRUE), (2,
                // FALSE). Any other mode puts it last: (7, FALSE), (2, FALSE), (4, TRUE).
                this.action.invoke(new Pair(((Number) this.second.getValue()).intValue(), Boolean.FALSE), new Pair(((Number) this.first.getValue()).intValue(), Boolean.TRUE), new Pair(((Number) this.third.getValue()).intValue(), Boolean.FALSE));
                return Unit.INSTANCE;
            default:
                Integer num3 = (Integer) obj;
                this.first.setValue(num3);
                this.action.invoke(new Pair(((Number) this.second.getValue()).intValue(), Boolean.FALSE), new Pair(((Number) this.third.getValue()).intValue(), Boolean.FALSE), new Pair(((Number) this.first.getValue()).intValue(), Boolean.TRUE));
                return Unit.INSTANCE;
        }
    }
}
