/*
 * Wraps a Function0 so that each invoke runs the wrapped action once and returns Unit, discarding
 * whatever the action returned.
 */
package app.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepeatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public RepeatingAction(int i, Function0 action) {

        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {

        action.invoke();
        return Unit.INSTANCE;
    }
}
