/*
 * Suspend lambda that invokes the held ConfirmActionFunction with Boolean.TRUE and completes with
 * Unit. create copies that function into each new instance. invoke runs the body at once and
 * returns Unit whatever the body gives.
 */
package app.calendar;

import app.ui6.AppScreensKt;

public final class ResetFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Called as a one-argument function with a Boolean. It is a ConfirmActionFunction, not a
     * java.util.concurrent AtomicBoolean.
     */
    public final ConfirmActionFunction flag;

    public ResetFlagCoroutine(ConfirmActionFunction atomicBoolean, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = atomicBoolean;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagCoroutine(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagCoroutine defaultJobCoroutine = (ResetFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        defaultJobCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        Boolean bool = Boolean.TRUE;
        // Always passes TRUE. There is no path that passes false.
        this.flag.invoke(bool);
        return ib.x_2.a;
    }
}
