/*
 * Coroutine body that saves one int preference through AppHelpers.setIntPref, using the
 * reminderIndex given at construction. invoke creates a fresh instance with create, runs
 * invokeSuspend directly and returns Unit. Nothing suspends, so the write is done by the time
 * invoke returns.
 */
package app.reminder2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics.AppGlobals;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;

public final class SaveReminderRingtoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int reminderIndex;

    public SaveReminderRingtoneCoroutine(int reminderIndex, Continuation completion) {
        super(2, completion);
        this.reminderIndex = reminderIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveReminderRingtoneCoroutine(reminderIndex, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        SaveReminderRingtoneCoroutine saveReminderRingtoneCoroutine = (SaveReminderRingtoneCoroutine) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        saveReminderRingtoneCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through AppScreensKt.rethrowIfError before the preference is
        // written.
        AppScreensKt.rethrowIfError(value);
        // The index is passed as a separate argument beside the fixed string reminder_ringtone
        // rather than appended to a key, so the string itself does not change with the index,
        // unlike in the last-time coroutine.
        AppHelpers.setIntPref(AppGlobals.getAppContext(), reminderIndex, "reminder_ringtone");
        return Unit.INSTANCE;
    }
}
