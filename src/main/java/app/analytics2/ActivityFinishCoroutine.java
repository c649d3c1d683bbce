/*
 * Suspend lambda that, once started in a coroutine scope, shows the purchase tip for a given
 * PurchaseError on an activity unless that activity is finishing. invoke builds a fresh copy
 * through create and runs its body at once, with the tip's boolean argument fixed to false.
 */
package app.analytics2;

import android.app.Activity;

import iap.error.PurchaseError;
import kotlinx.coroutines.CoroutineScope;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseError options;
    public final Activity activity;

    public ActivityFinishCoroutine(Activity activity, PurchaseError options, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.options = options;
    }

    public final Continuation create(Object value, Continuation completion) {
        PurchaseError options = this.options;
        return new ActivityFinishCoroutine(activity, options, completion);
    }

    /**
     * Runs the body synchronously with Unit as the resumption value and always returns Unit,
     * dropping whatever invokeSuspend returns.
     */
    public final Object invoke(Object scope, Object continuation) {
        ActivityFinishCoroutine coroutine = (ActivityFinishCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Activity activity = this.activity;
        // A finishing activity gets no tip, and the method returns Unit before reaching
        // BillingAds.
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        BillingAds.INSTANCE.getClass();
        BillingAds.showPurchaseTip(activity, false, this.options);
        return Unit.INSTANCE;
    }
}
