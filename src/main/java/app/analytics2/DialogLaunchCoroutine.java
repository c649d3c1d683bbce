/*
 * Suspend lambda that calls AdScreens.enterFullScreen with its activity and TimerController every
 * time it is started, without reading any state, unlike ConditionalDialogCoroutine. invoke copies
 * it through create with a new completion, runs the body synchronously and returns Unit.
 */
package app.analytics2;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import app.ads.ui.AdScreens;
import app.ui6.AppScreensKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timer.TimerController;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerController manager;
    public final Activity activity;

    public DialogLaunchCoroutine(Activity activity, TimerController manager, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.manager = manager;
    }

    /**
     * The value argument is ignored; only the captured activity and manager carry over to the
     * copy.
     */
    public final Continuation create(Object value, Continuation completion) {
        return new DialogLaunchCoroutine(activity, manager, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        DialogLaunchCoroutine coroutine = (DialogLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes the resumption value to AppScreensKt.rethrowIfError before doing any other work.
        AppScreensKt.rethrowIfError(result);
        AdScreens.enterFullScreen(activity, manager);
        return Unit.INSTANCE;
    }
}
