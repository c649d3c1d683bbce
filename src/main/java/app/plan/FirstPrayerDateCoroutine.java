/*
 * Suspend lambda that returns the string CalendarUtils.readStoredString gives for the key
 * "first_prayer_date" in the repository's preferences, with "0-0" passed along with the key.
 * create() builds a fresh copy tied to the given continuation, and invoke() runs that copy at
 * once. invokeSuspend has no suspension point, so it finishes in one pass after handing the resume
 * value to AppScreensKt.rethrowIfError.
 */
package app.plan;

import app.core.CalendarUtils;
import app.ui6.AppScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstPrayerDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 $repository;

    public FirstPrayerDateCoroutine(PlanViewModel2 planViewModel2, Continuation continuation2) {
        super(2, continuation2);
        this.$repository = planViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FirstPrayerDateCoroutine(this.$repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstPrayerDateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        return CalendarUtils.readStoredString(this.$repository.getPreferences(), "first_prayer_date", "0-0");
    }
}
