package app.ui8;

import android.app.Activity;

import app.ads.ui.AdSizeProvider;

public final class RequestPermissionJob extends pb.i_2 implements xb.e_2 {
    public final Activity activity;
    public final T.W_2 flag;

    public RequestPermissionJob(T.W_2 mutableState, Activity activity, nb.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.flag = mutableState;
    }

    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        Activity activity = this.activity;
        return new RequestPermissionJob(this.flag, activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        RequestPermissionJob requestPermissionJob = (RequestPermissionJob) create((Ib.y_2) obj, (nb.c_2) obj2);
        ib.x_2 unit = ib.x_2.a;
        requestPermissionJob.invokeSuspend(unit);
        return unit;
    }

    /**
     * Shows the provider only while flag is true, then clears flag so a rerun with the same state
     * does nothing.
     */
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        T.W_2 mutableState = this.flag;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            AdSizeProvider adSizeProvider = AdSizeProvider.instance;
            Activity activity = this.activity;
            // mode is assigned before show is called.
            adSizeProvider.mode = 1;
            adSizeProvider.show(activity);
            // flag is cleared only after show returns, so if show throws, flag stays true.
            mutableState.setValue(Boolean.FALSE);
        }
        return ib.x_2.a;
    }
}
