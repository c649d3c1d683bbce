/*
 * Calls a stored one-argument callback with a constant chosen by kind. Kinds 0, 1, 4 and 5 pass
 * false, and kind 2 passes an empty text field value. Kinds 3, 6 and 7 pass the Integers 4, 0 and
 * 1. Any other kind, including negatives and 8 or above, passes 2.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ConstantArgInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ConstantArgInvoker(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean flag = Boolean.FALSE;
                this.callback.invoke(flag);
                return Unit.INSTANCE;
            case 1:
                Boolean flag1 = Boolean.FALSE;
                this.callback.invoke(flag1);
                return Unit.INSTANCE;
            case 2:
                // The text value is built from an empty string and 0L, and the callback receives
                // whatever textFieldValue returns.
                TextFieldValue emptyValue = N0.TextFieldValues.textFieldValue("", 0L, 6);
                this.callback.invoke(emptyValue);
                return Unit.INSTANCE;
            case 3:
                Integer num = 4;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            case 4:
                Boolean flag2 = Boolean.FALSE;
                this.callback.invoke(flag2);
                return Unit.INSTANCE;
            case 5:
                Boolean flag3 = Boolean.FALSE;
                this.callback.invoke(flag3);
                return Unit.INSTANCE;
            case 6:
                Integer num1 = 0;
                this.callback.invoke(num1);
                return Unit.INSTANCE;
            case 7:
                Integer num2 = 1;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
            default:
                // For example, kind 12 falls through to here and the callback gets 2.
                Integer num3 = 2;
                this.callback.invoke(num3);
                return Unit.INSTANCE;
        }
    }
}
