/*
 * Calls a one-argument callback with base plus one each time it is invoked; for example, base 4
 * passes 5. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
 */
package app.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IncrementingDispatcher implements Function0 {
    public final Function1 callback;
    public final int base;

    public IncrementingDispatcher(Function1 callback, int base) {

        this.callback = callback;
        this.base = base;
    }

    @Override
    public final Object invoke() {

        int i = this.base;
        this.callback.invoke(i + 1);
        return Unit.INSTANCE;
    }
}
