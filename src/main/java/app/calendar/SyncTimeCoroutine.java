/*
 * Stores the current wall-clock time, in milliseconds, as the "sync_time" preference of the owning
 * view model's app. The coroutine has no suspension point, so invoke finishes the write before it
 * returns.
 */
package app.calendar;

import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel owner;

    public SyncTimeCoroutine(CalendarViewModel calendarViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = calendarViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same owning view model and is bound to the new continuation.
        return new SyncTimeCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        SyncTimeCoroutine syncTimeCoroutine = (SyncTimeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body directly and returns Unit whatever invokeSuspend returns.
        syncTimeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is passed to rethrowIfError before the preference is written.
        AppScreensKt.rethrowIfError(result);
        // The time is read at the moment this runs and is boxed as a Long before being handed to
        // putPreference.
        AppHelpers.putPreference(this.owner.getApp(), "sync_time", new Long(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
