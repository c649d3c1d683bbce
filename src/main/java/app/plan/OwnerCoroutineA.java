/*
 * Reads the string preference first_read_bible_date through CalendarUtils.getStringPref, using the
 * owner's context and 0-0 as the extra argument. The value read becomes the coroutine's result.
 * create makes a new instance around the same owner for each launch.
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

public final class OwnerCoroutineA extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 owner;

    public OwnerCoroutineA(PlanViewModel2 owner2, Continuation continuation) {
        super(2, continuation);
        this.owner = owner2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerCoroutineA(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns whatever invokeSuspend yields, so the caller receives the preference
        // value itself rather than Unit.
        return ((OwnerCoroutineA) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The resume value is only passed to AppScreensKt.rethrowIfError above. Nothing suspends,
        // so the value comes back on the first run.
        return CalendarUtils.getStringPref(this.owner.getContext(), "first_read_bible_date", "0-0");
    }
}
