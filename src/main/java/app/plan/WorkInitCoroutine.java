package app.plan;

import app.ui6.AppScreensKt;

/**
 * Coroutine body whose only work is the androidx.work.A_2.h0 call.
 */
public final class WorkInitCoroutine extends pb.i_2 implements xb.e_2 {
    public WorkInitCoroutine(int i, nb.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        // create always passes 2, whatever value the original constructor was given.
        return new WorkInitCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WorkInitCoroutine) create(obj, (nb.c_2) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        androidx.work.A_2.h0();
        return ib.x_2.a;
    }
}
