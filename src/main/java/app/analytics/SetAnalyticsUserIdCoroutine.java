/*
 * Suspend lambda that reads MainCoroutineFunction.userId, passes it to d on the object returned by
 * B7.d_2.a(), then passes it to setUserId on the FirebaseAnalytics instance for the app context,
 * and completes with Unit.
 */
package app.analytics;

import app.ui6.AppScreensKt;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class SetAnalyticsUserIdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public SetAnalyticsUserIdCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for each launch and ignores the received object; the 2 given to
        // super is the arity that Function2 needs.
        return new SetAnalyticsUserIdCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAnalyticsUserIdCoroutine analyticsSetUserIdCoroutine = (SetAnalyticsUserIdCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        // Runs the body at once and returns Unit, whatever invokeSuspend gives back.
        analyticsSetUserIdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // userId is read once per call. If the first call throws, Firebase is never updated, and
        // the exception is printed rather than propagated.
        try {
            B7.d_2.a().d((String) MainCoroutineFunction.userId.getValue());
            FirebaseAnalytics.getInstance(AppGlobals.getAppContext()).setUserId((String) MainCoroutineFunction.userId.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ib.x_2.a;
    }
}
