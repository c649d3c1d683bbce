/*
 * Suspend lambda that, once started, schedules the given TimerController with a fixed delay and
 * boolean, with no choice between values as in ChooseDelayCoroutine. invoke copies it through
 * create with the new completion, runs the body synchronously and always returns Unit.
 */
package app.analytics2;

import kotlinx.coroutines.CoroutineScope;
import app.ui6.AppScreensKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timer.TimerController;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TimedDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerController manager;
    /**
     * Passed unchanged to TimerController.schedule, with no conversion or bounds check here.
     */
    public final long delayMillis;
    public final boolean notify;

    public TimedDispatchCoroutine(TimerController manager, long delayMillis, boolean notify, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.delayMillis = delayMillis;
        this.notify = notify;
    }

    public final Continuation create(Object value, Continuation completion) {
        long delayMillis = this.delayMillis;
        boolean notify = this.notify;
        return new TimedDispatchCoroutine(manager, delayMillis, notify, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        TimedDispatchCoroutine coroutine = (TimedDispatchCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumption value goes to AppScreensKt.rethrowIfError first, so scheduling happens
        // only if that call returns.
        AppScreensKt.rethrowIfError(result);
        long delayMillis = this.delayMillis;
        boolean notify = this.notify;
        TimerController timerController = this.manager;
        // The call is static and receives the manager as its first argument.
        TimerController.schedule(timerController, delayMillis, notify);
        return Unit.INSTANCE;
    }
}
