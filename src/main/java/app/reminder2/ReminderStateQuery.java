/*
 * Coroutine lambda that reads whether one reminder is switched on, mapping reminder ids 11 to 14
 * to their own boolean preference keys and returning the stored flag as a Boolean.
 * ReminderStateWriter uses the same id-to-key mapping, so a state written there is read back here.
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

public final class ReminderStateQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int reminderId;
    public final ReminderManager manager;

    public ReminderStateQuery(int reminderId, Continuation completion, ReminderManager manager) {
        super(2, completion);
        this.reminderId = reminderId;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores the scope value and copies the id and manager, so each run starts from a
        // fresh instance.
        return new ReminderStateQuery(this.reminderId, completion, this.manager);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReminderStateQuery) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0($result);
        int i = this.reminderId;
        // Morning and night reminders are enabled by default.
        boolean atmostOneOf = i == 11 || i == 12;
        Context context = AppGlobals.getAppContext();
        ReminderManager companion = ReminderManager.Companion;
        String key;
        switch (i) {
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
                // Every id outside 11 to 14 shares this one key.
                key = "enabled_unknown";
                break;
        }
        return AppHelpers.getBooleanPref(context, key, atmostOneOf);
    }
}
