/*
 * Calls a one-argument callback with a value fixed by mode: mode 0 passes Integer 0, mode 1 passes
 * false, and any other mode passes true.
 */
package app.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueDispatcher implements Function0 {
    public final int mode;
    public final Function1 callback;

    public ValueDispatcher(Function1 callback, int mode) {

        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The callback receives an Integer or a Boolean depending on mode, so it must accept the
        // type its mode sends.
        switch (this.mode) {
            case 0: {
                callback.invoke(0);
                break;
            }
            case 1: {
                callback.invoke(false);
                break;
            }
            default: {
                callback.invoke(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
