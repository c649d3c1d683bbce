/*
 * Coroutine body that, when run, reports true to the SwitchCallback it was built with. invoke
 * builds a fresh copy bound to the given continuation and runs its body at once. The body never
 * suspends, so the callback fires synchronously on whatever thread starts the coroutine.
 */
package app.calendar;

import app.ui6.AppScreensKt;
import app.ui.SwitchCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchCallback callback;

    public BooleanEmitter(SwitchCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    /**
     * Each start gets a new instance sharing the same callback, so one emitter can be launched
     * more than once.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanEmitter(this.callback, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        BooleanEmitter emitter = (BooleanEmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in the resume value is rethrown here, before the callback is
        // touched.
        AppScreensKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
