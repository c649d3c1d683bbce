/*
 * Passes false to a captured onShowChange callback and then calls AdScreens.enterFullScreen with
 * the captured TimerController and the context narrowed to an Activity. Every variant value,
 * including 0 and 1, runs this same sequence.
 */
package app.ui8;

import android.app.Activity;
import android.content.Context;

import app.ads.ui.AdScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import timer.TimerController;

public final class DismissAction implements Function0 {
    public final int variant;
    public final Function1 onShowChange;
    public final Context context;
    public final TimerController dialogState;

    public DismissAction(Function1 onShowChange, Context context, TimerController dialogState, int variant) {
        this.variant = variant;
        this.onShowChange = onShowChange;
        this.context = context;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0 -> {
                Object value = Boolean.FALSE;
                this.onShowChange.invoke(value);
                Context it = this.context;
                // A context that is null, or that is not an Activity, yields null as the first
                // argument.
                AdScreens.enterFullScreen(it instanceof Activity ? (Activity) it :
                        null, this.dialogState);
                return Unit.INSTANCE;
            }

            case 1 -> {
                Boolean value = false;
                this.onShowChange.invoke(value);
                Context it2 = this.context;
                AdScreens.enterFullScreen(it2 instanceof Activity ? (Activity) it2 :
                        null, this.dialogState);
                return Unit.INSTANCE;
            }

            default -> {
                Object value = Boolean.FALSE;
                this.onShowChange.invoke(value);
                Context it3 = this.context;
                AdScreens.enterFullScreen(it3 instanceof Activity ? (Activity) it3 :
                        null, this.dialogState);
                return Unit.INSTANCE;
            }
        }

    }
}
