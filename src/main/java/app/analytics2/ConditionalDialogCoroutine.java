/*
 * Suspend lambda that enters full screen through AdScreens for an activity and TimerController,
 * except when the Boolean state is true and forceShow is also true. invoke copies it through
 * create, runs the body at once and returns Unit.
 */
package app.analytics2;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.ads.ui.AdScreens;
import app.ui6.AppScreensKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timer.TimerController;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConditionalDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerController manager;
    public final boolean forceShow;
    public final Activity activity;
    public final MutableState state;

    public ConditionalDialogCoroutine(MutableState state, boolean forceShow, Activity activity, TimerController manager, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.forceShow = forceShow;
        this.activity = activity;
        this.manager = manager;
    }

    public final Continuation create(Object value, Continuation completion) {
        Activity activity = this.activity;
        TimerController manager = this.manager;
        return new ConditionalDialogCoroutine(state, forceShow, activity, manager, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        ConditionalDialogCoroutine coroutine = (ConditionalDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The state must hold a non-null Boolean, because null fails unboxing with
        // NullPointerException. Only the pair true and true skips the call: for example, state
        // false with forceShow true, or state true with forceShow false, both reach
        // enterFullScreen.
        if ((Boolean) this.state.getValue() && this.forceShow) {
            return Unit.INSTANCE;
        }
        // The activity and manager given to the constructor are passed on unchanged.
        AdScreens.enterFullScreen(this.activity, this.manager);
        return Unit.INSTANCE;
    }
}
