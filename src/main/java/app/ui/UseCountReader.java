/*
 * Coroutine that reads the "app_use_counts_before_update" integer preference, passing -1 as the
 * default. It returns the value boxed as the coroutine result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UseCountReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel owner;

    public UseCountReader(DailyViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UseCountReader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns the Integer produced by invokeSuspend, not Unit.
        return ((UseCountReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui6.AppScreensKt.rethrowIfError(result);
        // The read completes without suspending, so the first invoke already returns the count.
        int count = app.core.CalendarUtils.getIntPreference(this.owner.getApplication(), "app_use_counts_before_update", -1);
        return new Integer(count);
    }
}
