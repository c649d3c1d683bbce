/*
 * Clears a text value and then a flag. Every kind calls callback with an empty string first and
 * flagCallback with false second, so the kinds behave the same.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyStringCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Function1 flagCallback;

    public EmptyStringCallback(Function1 callback, Function1 flagCallback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flagCallback = flagCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If callback throws, flagCallback is not reached.
                this.callback.invoke("");
                Boolean flag = Boolean.FALSE;
                this.flagCallback.invoke(flag);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("");
                Boolean flag1 = Boolean.FALSE;
                this.flagCallback.invoke(flag1);
                return Unit.INSTANCE;
            default:
                this.callback.invoke("");
                Boolean flag2 = Boolean.FALSE;
                this.flagCallback.invoke(flag2);
                return Unit.INSTANCE;
        }
    }
}
