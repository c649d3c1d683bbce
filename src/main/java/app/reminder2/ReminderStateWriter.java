/*
 * Coroutine lambda that stores the enabled flag of one reminder in app preferences and completes
 * with Unit. Its switch maps ids 11 to 14 to the keys ReminderStateQuery reads, so changing a key
 * here without changing it there would leave saved states unread.
 */
package app.reminder2;

import android.content.Context;

import app.analytics.AppGlobals;
import app.ui6.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReminderStateWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderManager manager;
    public final int reminderId;
    public final boolean enabled;

    public ReminderStateWriter(ReminderManager manager, int reminderId, boolean enabled, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.reminderId = reminderId;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance carries the manager, id and flag unchanged, and the scope value passed
        // in is not used.
        return new ReminderStateWriter(this.manager, this.reminderId, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReminderStateWriter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0($result);
        Context context = AppGlobals.getAppContext();
        ReminderManager companion = ReminderManager.Companion;
        String key;
        switch (this.reminderId) {
            case 11:
                key = "morning_reminder_state";
                break;
            case 12:
                key = "night_reminder_state";
                break;
            case 13:
                key = "quiz_reminder_state";
                break;
            case 14:
                key = "plan_reminder_state";
                break;
            default:
                // All ids outside 11 to 14 write this shared key, so saving one unknown id
                // overwrites another's state.
                key = "enabled_unknown";
                break;
        }
        // For example, id 12 with enabled false writes false under night_reminder_state.
        AppHelpers.setBooleanPref(context, key, this.enabled);
        return Unit.INSTANCE;
    }
}
