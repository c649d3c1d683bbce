/*
 * Coroutine that reads the "pray_counts" integer preference through AppHelpers.getIntPref, with 0
 * passed for the default. It returns the value boxed as its result.
 */
package app.ui;

import app.ui6.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrayCountReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel owner;

    public PrayCountReader(DailyViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrayCountReader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns invokeSuspend's result directly, so starting the coroutine yields the Integer.
        return ((PrayCountReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui6.AppScreensKt.rethrowIfError(result);
        // getIntPref takes the default before the key. CalendarUtils.getIntPreference, used by the
        // other readers, takes the key first.
        int count = app.ui6.AppHelpers.getIntPref(this.owner.getApplication(), 0, "pray_counts");
        return new Integer(count);
    }
}
