/*
 * Deferred action that passes the stored integer, boxed, to a one-argument callback, but only when
 * the enabled flag is false.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {

    public final boolean enabled;
    public final Function1 callback;
    public final int value;

    public ConditionalCallback(int value, Function1 function1, boolean enabled) {
        this.enabled = enabled;
        this.callback = function1;
        this.value = value;
    }

    public final Object invoke() {
        // When enabled is true, the call does nothing and still returns Unit.
        if (!this.enabled) {
            Integer numValueOf = Integer.valueOf(this.value);
            this.callback.invoke(numValueOf);
        }
        return Unit.INSTANCE;
    }
}
