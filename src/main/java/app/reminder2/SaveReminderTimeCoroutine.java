/*
 * Coroutine body that stores a reminder time as a long preference, choosing the preference key
 * from the reminder type. The owning repository, the type and the time are fixed at construction
 * and copied into each new instance made by create. invoke runs invokeSuspend directly and returns
 * Unit without suspending, so the write has happened when invoke returns.
 */
package app.reminder2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics.AppGlobals;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;

public final class SaveReminderTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataStoreRepository owner;
    public final int reminderType;
    public final long timeMillis;

    public SaveReminderTimeCoroutine(DataStoreRepository owner, int reminderType, long timeMillis, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.reminderType = reminderType;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int reminderType = this.reminderType;
        long timeMillis = this.timeMillis;
        return new SaveReminderTimeCoroutine(owner, reminderType, timeMillis, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        SaveReminderTimeCoroutine saveReminderTimeCoroutine = (SaveReminderTimeCoroutine) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        saveReminderTimeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through AppScreensKt.rethrowIfError before anything is written.
        AppScreensKt.rethrowIfError(value);
        Context context = AppGlobals.getAppContext();
        DataStoreRepository instance = DataStoreRepository.INSTANCE;
        // getClass on a null owner throws NullPointerException, so a missing repository fails here
        // before any preference is written.
        owner.getClass();
        String key;
        // Types 11 to 14 map to the morning, night, quiz and plan keys, and any other type, such
        // as 0 or 15, writes under time_unknown. For example, type 12 with timeMillis 28800000
        // stores 28800000 under night_reminder_time.
        switch (reminderType) {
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
        // timeMillis is stored exactly as passed in; no conversion or rounding happens here.
        AppHelpers.setLongPref(context, key, new Long(timeMillis));
        return Unit.INSTANCE;
    }
}
