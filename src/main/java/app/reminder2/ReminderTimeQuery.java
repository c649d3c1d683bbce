/*
 * Coroutine lambda that works out the time of day for one reminder. It picks a default time per
 * id, reads the stored time for that id from app preferences with the default as fallback, and
 * returns a Long from a fresh calendar with only the hour and minute copied from the stored or
 * default instant.
 */
package app.reminder2;

import android.content.Context;

import app.analytics.AppGlobals;
import app.ui6.AppHelpers;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReminderTimeQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int reminderId;
    public final ReminderManager manager;

    public ReminderTimeQuery(int reminderId, Continuation completion, ReminderManager manager) {
        super(2, completion);
        this.reminderId = reminderId;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReminderTimeQuery(this.reminderId, completion, this.manager);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReminderTimeQuery) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0($result);
        // Default time of day for each reminder type.
        long j;
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the quiz default is 14:00 and
        // the plan default is 08:00 on whatever calendar createCalendar returns.
        switch (this.reminderId) {
            case 11:
                j = ReminderManager.getMorningTime();
                break;
            case 12:
                j = ReminderManager.getNightTime();
                break;
            case 13:
            default:
                Calendar c = ReminderManager.createCalendar();
                c.set(11, 14);
                c.set(12, 0);
                j = c.getTimeInMillis();
                break;
            // Although it is listed after default, case 14 still matches id 14 exactly. Only ids
            // other than 11, 12 and 14 fall into the 14:00 branch.
            case 14:
                Calendar c2 = ReminderManager.createCalendar();
                c2.set(11, 8);
                c2.set(12, 0);
                j = c2.getTimeInMillis();
                break;
        }
        Context context = AppGlobals.getAppContext();
        String key;
        switch (this.reminderId) {
            case 11:
                key = "morning_reminder_time";
                break;
            case 12:
                key = "night_reminder_time";
                break;
            case 13:
                key = "quiz_reminder_time";
                break;
            case 14:
                key = "plan_reminder_time";
                break;
            default:
                key = "time_unknown";
                break;
        }
        Long timeInMillis = AppHelpers.getLongPref(context, key, new Long(j));
        Calendar calendar = ReminderManager.createCalendar();
        // A stored -1 is treated like no value and replaced by the default, so the plan reminder
        // with -1 stored yields 08:00.
        calendar.setTimeInMillis(timeInMillis.longValue() != -1 ? timeInMillis.longValue() : j);
        // Keep only the stored hour and minute, applied to the current day.
        Calendar result = ReminderManager.createCalendar();
        result.set(11, calendar.get(11));
        result.set(12, calendar.get(12));
        // Seconds and milliseconds stay as createCalendar set them. Only the hour and minute come
        // from the stored value, so a stored instant at 21:30 yields 21:30 here.
        long finalTime = result.getTimeInMillis();
        return new Long(finalTime);
    }
}
