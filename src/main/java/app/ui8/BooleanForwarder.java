/*
 * Boolean callback that forwards to a two-argument target chosen by kind. Kind 0 passes the
 * received value and true; any other kind passes true twice and drops the value.
 */
package app.ui8;

public final class BooleanForwarder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 target;

    public BooleanForwarder(kotlin.jvm.functions.Function2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // A non-Boolean argument fails the cast, and a null one throws NullPointerException on
        // unboxing, before kind is checked.
        Boolean value = (Boolean) arg;
        value.booleanValue();
        if (kind == 0) {
            this.target.invoke(value, Boolean.TRUE);
            return ib.x_2.a;
        } else if (kind != 1) {
            Boolean trueValue = Boolean.TRUE;
            this.target.invoke(trueValue, trueValue);
            return ib.x_2.a;
        } else {
            Boolean trueValue = Boolean.TRUE;
            this.target.invoke(trueValue, trueValue);
            return ib.x_2.a;
        }
    }
}
