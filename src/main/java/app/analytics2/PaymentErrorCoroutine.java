/*
 * Suspend lambda that reports a payment error through an optional callback, then shows the
 * purchase tip for the given PurchaseError on the activity, with retryable as the tip's boolean
 * argument. invoke copies it through create, runs the body synchronously and returns Unit.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onError;
    public final boolean retryable;
    public final Activity activity;
    public final PurchaseError options;

    public PaymentErrorCoroutine(Function1 onError, Activity activity, boolean retryable, PurchaseError options, Continuation completion) {
        super(2, completion);
        this.onError = onError;
        this.activity = activity;
        this.retryable = retryable;
        this.options = options;
    }

    public final Continuation create(Object value, Continuation completion) {
        boolean retryable = this.retryable;
        PurchaseError options = this.options;
        return new PaymentErrorCoroutine(onError, activity, retryable, options, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        PaymentErrorCoroutine coroutine = (PaymentErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Function1 function1 = this.onError;
        // When present, the callback receives the fixed string payment_error, before the activity
        // check and whatever its outcome.
        if (function1 != null) {
            function1.invoke("payment_error");
        }
        Activity activity = this.activity;
        // A finishing activity stops the work after the callback, so the error is still reported
        // but no tip is shown.
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        BillingAds.INSTANCE.getClass();
        // ActivityFinishCoroutine always passes false here; this class forwards the stored
        // retryable flag instead.
        BillingAds.showPurchaseTip(activity, this.retryable, this.options);
        return Unit.INSTANCE;
    }
}
