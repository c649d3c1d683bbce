/*
 * Suspend lambda that refreshes the BillingAds purchase state and runs a completion callback.
 * Then, unless the activity is finishing, it passes Pudding.a a ChocoBuilder built with
 * LambdaDispatcher kind 21. invoke copies it through create, runs it at once and returns Unit.
 */
package app.analytics2;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import app.ads.ChocoBuilder;
import app.ui.LambdaDispatcher;
import app.ui.SwitchFunction0;
import app.ui6.AppScreensKt;
import com.zcy.pudding.Pudding;
import kotlin.Unit;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchFunction0 onDone;
    public final Activity activity;

    public ToastCoroutine(SwitchFunction0 onDone, Activity activity, Continuation completion) {
        super(2, completion);
        this.onDone = onDone;
        this.activity = activity;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ToastCoroutine(onDone, activity, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        ToastCoroutine coroutine = (ToastCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The refresh runs before onDone, so the callback is only called after
        // refreshPurchaseState returns.
        BillingAds.INSTANCE.refreshPurchaseState();
        // onDone is called with no null check, so it must be non-null.
        this.onDone.invoke();
        Activity activity = this.activity;
        // A finishing activity ends the work here, after both the refresh and the callback have
        // run.
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        LinkedHashMap linkedHashMap = Pudding.c;
        Pudding.a(ChocoBuilder.create(activity, new LambdaDispatcher(21)));
        return Unit.INSTANCE;
    }
}
