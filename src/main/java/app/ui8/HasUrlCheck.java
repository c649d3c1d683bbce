package app.ui8;

import app.ui6.AppScreensKt;

/**
 * Tells the callback whether the text held in the state is non-empty.
 */
public final class HasUrlCheck extends pb.i_2 implements xb.e_2 {
    public final xb.c_2 callback;
    public final T.W_2 stateHolder;

    public HasUrlCheck(xb.c_2 callback, T.W_2 stateHolder, nb.c_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final nb.c_2 create(Object value, nb.c_2 completion) {
        return new HasUrlCheck(this.callback, this.stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HasUrlCheck job = (HasUrlCheck) create((Ib.y_2) scope, (nb.c_2) completion);
        ib.x_2 unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The length is read when the job runs: empty text gives false, anything else gives true.
        // The state must hold an N0.s_2 or the cast fails.
        this.callback.invoke(Boolean.valueOf(((N0.s_2) this.stateHolder.getValue()).a.a.length() > 0));
        return ib.x_2.a;
    }
}
