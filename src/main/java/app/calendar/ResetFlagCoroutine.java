package app.calendar;

import app.ui6.AppScreensKt;

/**
 * Invokes the ConfirmActionFunction once with Boolean.TRUE.
 */
public final class ResetFlagCoroutine extends pb.i_2 implements xb.e_2 {
    public final ConfirmActionFunction flag;

    public ResetFlagCoroutine(ConfirmActionFunction atomicBoolean, nb.c_2 continuation) {
        super(2, continuation);
        this.flag = atomicBoolean;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        // The first argument is ignored, and the new instance shares this one's function.
        return new ResetFlagCoroutine(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagCoroutine defaultJobCoroutine = (ResetFlagCoroutine) create((Ib.y_2) obj, (nb.c_2) obj2);
        ib.x_2 unit = ib.x_2.a;
        defaultJobCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        Boolean bool = Boolean.TRUE;
        // Any exception from the function propagates out of invokeSuspend.
        this.flag.invoke(bool);
        return ib.x_2.a;
    }
}
