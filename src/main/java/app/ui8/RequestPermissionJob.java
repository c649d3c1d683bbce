/*
 * A suspend lambda that acts when a MutableState flag reads true. It sets the shared
 * AdSizeProvider instance to mode 1, calls its show method with the Activity and then clears the
 * flag. When the flag is false it does nothing. The body never suspends.
 */
package app.ui8;

import android.app.Activity;

import app.ads.AdSizeProvider;
import androidx.compose.runtime.MutableState;

public final class RequestPermissionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public final MutableState flag;

    public RequestPermissionJob(MutableState mutableState, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.flag = mutableState;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Activity activity = this.activity;
        return new RequestPermissionJob(this.flag, activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        RequestPermissionJob requestPermissionJob = (RequestPermissionJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        requestPermissionJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ja.a_2.X0(obj);
        MutableState mutableState = this.flag;
        // Because the flag gates the call, running again while it is still false does not call
        // show again. The flag is reset only after show returns, so an exception from show leaves
        // it true.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            AdSizeProvider adSizeProvider = AdSizeProvider.instance;
            Activity activity = this.activity;
            // mode is written on the shared singleton before show runs, so show sees 1, and so
            // does any other code that reads AdSizeProvider.instance afterwards.
            adSizeProvider.mode = 1;
            adSizeProvider.show(activity);
            mutableState.setValue(Boolean.FALSE);
        }
        return ib.x_2.a;
    }
}
