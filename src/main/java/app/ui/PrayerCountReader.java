/*
 * Coroutine that reads the "prayer_counts" integer preference through
 * CalendarUtils.getIntPreference, passing 2 as the default. It returns the value boxed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrayerCountReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel owner;

    public PrayerCountReader(DailyViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrayerCountReader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns the Integer from invokeSuspend rather than Unit.
        return ((PrayerCountReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui6.AppScreensKt.rethrowIfError(result);
        // This key is separate from the "pray_counts" key that PrayCountReader reads. No
        // suspension happens, so the read runs on the calling thread.
        int count = app.core.CalendarUtils.getIntPreference(this.owner.getApplication(), "prayer_counts", 2);
        return new Integer(count);
    }
}
