/*
 * Zero-argument action that sets a MutableState to a fixed enum constant and then passes the same
 * constant to a callback. Kind 0 uses ReminderMode.PRAYER, kind 1 ReminderMode.TIME, kind 2
 * LoadStatus.PROCESSING, and any other kind LoadStatus.FINISHED. The state and the callback must
 * therefore accept the enum that the kind implies.
 */
package app.calendar;

import app.plan.LoadStatus;
import androidx.compose.runtime.MutableState;

public final class StatusCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState statusState;
    public final kotlin.jvm.functions.Function1 statusCallback;

    public StatusCallbackAction(int i, MutableState mutableState, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.statusState = mutableState;
        this.statusCallback = function1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ReminderMode tone = ReminderMode.PRAYER;
                // The state is set before the callback runs, so the callback can already read the
                // new value from the state.
                this.statusState.setValue(tone);
                this.statusCallback.invoke(tone);
                return ib.x_2.a;
            case 1:
                ReminderMode tone2 = ReminderMode.TIME;
                this.statusState.setValue(tone2);
                this.statusCallback.invoke(tone2);
                return ib.x_2.a;
            case 2:
                LoadStatus status = LoadStatus.PROCESSING;
                this.statusState.setValue(status);
                this.statusCallback.invoke(status);
                return ib.x_2.a;
            default:
                LoadStatus status2 = LoadStatus.FINISHED;
                this.statusState.setValue(status2);
                this.statusCallback.invoke(status2);
                return ib.x_2.a;
        }
    }
}
