/*
 * No-argument action that calls AdsHelper.trackMoodClick with the stored context and then passes
 * Boolean.TRUE to the stored callback; both variants run these same steps.
 */
package app.ui;

import android.content.Context;

import app.ui5.AdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeTrueCallback implements Function0 {
    public final int variant;
    public final Function1 $callback;
    public final Context $context;

    /**
     * Arguments are context, callback, variant; the callback must be non-null because invoke calls
     * it without a check.
     */
    public InvokeTrueCallback(Context context, Function1 function1, int i) {
        this.variant = i;
        this.$context = context;
        this.$callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Tracking runs first, so if it throws, the callback is never reached.
                AdsHelper.trackMoodClick(this.$context);
                Boolean bool = Boolean.TRUE;
                this.$callback.invoke(bool);
                return Unit.INSTANCE;
            default:
                AdsHelper.trackMoodClick(this.$context);
                Boolean bool2 = Boolean.TRUE;
                this.$callback.invoke(bool2);
                return Unit.INSTANCE;
        }
    }
}
