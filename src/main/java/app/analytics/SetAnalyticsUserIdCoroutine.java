package app.analytics;

import app.ui6.AppScreensKt;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class SetAnalyticsUserIdCoroutine extends pb.i_2 implements xb.e_2 {

    public SetAnalyticsUserIdCoroutine(int i, nb.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new SetAnalyticsUserIdCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAnalyticsUserIdCoroutine analyticsSetUserIdCoroutine = (SetAnalyticsUserIdCoroutine) create((Ib.y_2) obj, (nb.c_2) obj2);
        ib.x_2 unit = ib.x_2.a;
        analyticsSetUserIdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        try {
            // Both calls read userId separately. An exception in the first skips the Firebase
            // call, and any exception is only printed.
            B7.d_2.a().d((String) MainCoroutineFunction.userId.getValue());
            FirebaseAnalytics.getInstance(AppGlobals.getAppContext()).a.zzN((String) MainCoroutineFunction.userId.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ib.x_2.a;
    }
}
