/*
 * No-argument trigger that calls its two-argument target with true and then false.
 */
package app.ui8;

public final class BooleanPairTrigger implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 target;

    public BooleanPairTrigger(kotlin.jvm.functions.Function2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kind has no effect: kinds 0, 1 and 5 all end
        // in target.invoke(true, false).
        int kind = this.kind;
        if (kind == 0) {
            Boolean trueValue = Boolean.TRUE;
            Boolean falseValue = Boolean.FALSE;
            this.target.invoke(trueValue, falseValue);
            return ib.x_2.a;
        } else if (kind != 1) {
            Boolean trueValue = Boolean.TRUE;
            Boolean falseValue = Boolean.FALSE;
            this.target.invoke(trueValue, falseValue);
            return ib.x_2.a;
        } else {
            Boolean trueValue = Boolean.TRUE;
            Boolean falseValue = Boolean.FALSE;
            this.target.invoke(trueValue, falseValue);
            return ib.x_2.a;
        }
    }
}
