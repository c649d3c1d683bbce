/*
 * Coroutine lambda that reads the stored last time of one reminder from app preferences and
 * returns CalendarUtils.hasElapsed applied to that value and the current clock time. create copies
 * the reminder id into a fresh instance, and invoke runs that instance at once with Unit as the
 * input.
 */
package app.reminder2;

import android.content.Context;

import app.analytics.AppGlobals;
import app.core.CalendarUtils;
import app.ui6.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReminderLastTimeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int reminderId;

    public ReminderLastTimeCheck(int reminderId, Continuation completion) {
        // 2 is the lambda's arity, matching its Function2 shape of scope plus continuation.
        super(2, completion);
        this.reminderId = reminderId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReminderLastTimeCheck(this.reminderId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReminderLastTimeCheck) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0($result);
        Context context = AppGlobals.getAppContext();
        // The key is per reminder, so id 11 reads reminder_last_time_11. With nothing stored, the
        // default 0 is used.
        Long lastTime = AppHelpers.getLongPref(context, "reminder_last_time_" + this.reminderId, new Long(0L));
        long currentTimeMillis = System.currentTimeMillis();
        return CalendarUtils.hasElapsed(lastTime, currentTimeMillis);
    }
}
