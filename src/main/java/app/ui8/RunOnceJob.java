/*
 * Coroutine body that calls the stored BuildNotificationContinuation once per launch, after
 * passing the resumed result to AppScreensKt.rethrowIfError.
 */
package app.ui8;

import app.ui6.AppScreensKt;

public final class RunOnceJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BuildNotificationContinuation action;

    public RunOnceJob(BuildNotificationContinuation buildNotificationContinuation, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.action = buildNotificationContinuation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create shares the same action with the new job, so every launch invokes one and the same
        // object.
        return new RunOnceJob(this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh job and runs its body straight through, returning without
        // suspending.
        RunOnceJob job = (RunOnceJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        this.action.invoke();
        return ib.x_2.a;
    }
}
