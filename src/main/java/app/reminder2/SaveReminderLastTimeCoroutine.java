/*
 * Coroutine body that records the current wall-clock time, in epoch milliseconds from
 * System.currentTimeMillis, as a long preference for one reminder index. invoke builds a fresh
 * instance through create, runs invokeSuspend directly and returns Unit. The body has no
 * suspension point, so the write is finished before invoke returns.
 */
package app.reminder2;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics.AppGlobals;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;

public final class SaveReminderLastTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int reminderIndex;

    public SaveReminderLastTimeCoroutine(int reminderIndex, Continuation completion) {
        super(2, completion);
        this.reminderIndex = reminderIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveReminderLastTimeCoroutine(reminderIndex, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        SaveReminderLastTimeCoroutine saveReminderLastTimeCoroutine = (SaveReminderLastTimeCoroutine) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        saveReminderLastTimeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through AppScreensKt.rethrowIfError before any preference is
        // written.
        AppScreensKt.rethrowIfError(value);
        Context context = AppGlobals.getAppContext();
        // The index is appended to the key, so each reminder keeps its own value; index 2 writes
        // under reminder_last_time_2.
        String key = "reminder_last_time_" + reminderIndex;
        long currentTimeMillis = System.currentTimeMillis();
        AppHelpers.setLongPref(context, key, new Long(currentTimeMillis));
        return Unit.INSTANCE;
    }
}
