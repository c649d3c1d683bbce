/*
 * Coroutine that reads the long preference under the float window permission date key for the
 * owner's application, passing -1 as the default argument. It returns the stored value as its
 * result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionDateReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel owner;

    public PermissionDateReader(DailyViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PermissionDateReader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        // invoke returns the value that invokeSuspend computes, so a fresh instance yields the
        // Long without suspending.
        return ((PermissionDateReader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui6.AppScreensKt.rethrowIfError(result);
        long defaultValue = -1L;
        // The body has no suspension point, so the lookup runs on whichever thread starts or
        // resumes the coroutine.
        return app.core.CalendarUtils.getLongPreference(this.owner.getApplication(), "has_float_window_permission_date", new Long(defaultValue));
    }
}
