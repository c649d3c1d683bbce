/*
 * Suspend lambda that first runs an optional dismiss callback and then, if the activity is not
 * finishing, gives Pudding.a a ChocoBuilder built with ChocoSetupAction of kind 0 and the success
 * flag. invoke copies it through create, runs the body at once and returns Unit.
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

public final class NotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDismiss;
    public final Activity activity;
    public final boolean success;

    public NotifyCoroutine(Function0 onDismiss, Activity activity, boolean success, Continuation completion) {
        super(2, completion);
        this.onDismiss = onDismiss;
        this.activity = activity;
        this.success = success;
    }

    public final Continuation create(Object value, Continuation completion) {
        Activity activity = this.activity;
        boolean success = this.success;
        return new NotifyCoroutine(onDismiss, activity, success, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        NotifyCoroutine coroutine = (NotifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Function0 function0 = this.onDismiss;
        // onDismiss may be null, in which case it is skipped and the rest still runs.
        if (function0 != null) {
            function0.invoke();
        }
        BillingAds.INSTANCE.getClass();
        Activity activity = this.activity;
        // The callback runs even for a finishing activity; only the Pudding step depends on
        // isFinishing.
        if (!activity.isFinishing()) {
            LinkedHashMap linkedHashMap = Pudding.c;
            // RetryNotifyCoroutine uses the same kind 0; success only passes through to
            // ChocoSetupAction.
            Pudding.a(ChocoBuilder.create(activity, new ChocoSetupAction(this.success, 0)));
        }
        return Unit.INSTANCE;
    }
}
