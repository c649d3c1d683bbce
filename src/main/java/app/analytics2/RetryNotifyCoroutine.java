/*
 * Suspend lambda whose body matches NotifyCoroutine. It runs an optional dismiss callback, then,
 * for an activity that is not finishing, passes Pudding.a a ChocoBuilder that wraps
 * ChocoSetupAction kind 0 with the success flag. invoke copies it through create, runs it at once
 * and returns Unit.
 */
package app.analytics2;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import app.ads.ChocoBuilder;
import app.ui6.AppScreensKt;
import com.zcy.pudding.Pudding;
import kotlin.Unit;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDismiss;
    public final Activity activity;
    public final boolean success;

    public RetryNotifyCoroutine(Function0 onDismiss, Activity activity, boolean success, Continuation completion) {
        super(2, completion);
        this.onDismiss = onDismiss;
        this.activity = activity;
        this.success = success;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Activity activity = this.activity;
        boolean success = this.success;
        return new RetryNotifyCoroutine(onDismiss, activity, success, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RetryNotifyCoroutine coroutine = (RetryNotifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Function0 function0 = this.onDismiss;
        // A null onDismiss is simply skipped.
        if (function0 != null) {
            function0.invoke();
        }
        BillingAds.INSTANCE.getClass();
        Activity activity = this.activity;
        // isFinishing is checked after the callback, so the callback runs even when the display is
        // skipped.
        if (!activity.isFinishing()) {
            LinkedHashMap linkedHashMap = Pudding.c;
            // Kind 0 is fixed here, and only success varies between calls.
            Pudding.a(ChocoBuilder.create(activity, new ChocoSetupAction(this.success, 0)));
        }
        return Unit.INSTANCE;
    }
}
