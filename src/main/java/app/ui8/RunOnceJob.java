package app.ui8;

import app.ui6.AppScreensKt;

/**
 * Runs the stored action once each time the job body runs.
 */
public final class RunOnceJob extends pb.i_2 implements xb.e_2 {
    public final BuildNotificationContinuation action;

    public RunOnceJob(BuildNotificationContinuation buildNotificationContinuation, nb.c_2 completion) {
        super(2, completion);
        this.action = buildNotificationContinuation;
    }

    @Override
    public final nb.c_2 create(Object value, nb.c_2 completion) {
        return new RunOnceJob(this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RunOnceJob job = (RunOnceJob) create((Ib.y_2) scope, (nb.c_2) completion);
        ib.x_2 unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        // The result is checked before the action, so the action does not run after an error
        // result.
        AppScreensKt.rethrowIfError(result);
        this.action.invoke();
        return ib.x_2.a;
    }
}
