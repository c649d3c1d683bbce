/*
 * Zero-argument action that applies the stored enabled flag to a reminder through AppScreensKt.
 * Kinds 0, 2 and 4 call updatePrimaryReminder. Every other kind, including 1, 3, 5 and any value
 * outside 0 to 5, calls updateSecondaryReminder. The context and flag are fixed at construction.
 */
package app.calendar;

import android.content.Context;

import app.ui6.AppScreensKt;

public final class ScheduleSyncAction implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final int kind;
    public final Context context;

    /**
     * i becomes kind and z becomes enabled. The same instance always makes the same call.
     */
    public ScheduleSyncAction(int i, Context context, boolean z) {
        this.kind = i;
        this.context = context;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AppScreensKt.updatePrimaryReminder(this.context, this.enabled);
                return ib.x_2.a;
            case 1:
                AppScreensKt.updateSecondaryReminder(this.context, this.enabled);
                return ib.x_2.a;
            case 2:
                AppScreensKt.updatePrimaryReminder(this.context, this.enabled);
                return ib.x_2.a;
            case 3:
                AppScreensKt.updateSecondaryReminder(this.context, this.enabled);
                return ib.x_2.a;
            case 4:
                AppScreensKt.updatePrimaryReminder(this.context, this.enabled);
                return ib.x_2.a;
            default:
                AppScreensKt.updateSecondaryReminder(this.context, this.enabled);
                return ib.x_2.a;
        }
    }
}
