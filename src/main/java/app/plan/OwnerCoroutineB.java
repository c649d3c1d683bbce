/*
 * Reads notification_state through CalendarUtils.getNotificationState with the owner's context and
 * returns it as the coroutine's result. create makes a new instance around the same owner for each
 * launch.
 */
package app.plan;

import app.core.CalendarUtils;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OwnerCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 owner;

    public OwnerCoroutineB(PlanViewModel2 owner2, Continuation continuation) {
        super(2, continuation);
        this.owner = owner2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerCoroutineB(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns whatever invokeSuspend yields, so the caller receives the notification
        // state itself rather than Unit.
        return ((OwnerCoroutineB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The resume value is only passed to AppScreensKt.rethrowIfError above. Nothing suspends,
        // so the value comes back on the first run.
        return CalendarUtils.getNotificationState(this.owner.getContext(), "notification_state");
    }
}
