/*
 * Implements a suspend lambda that reacts to the AudioSetting held in stateHolder. If
 * AppHelpers.isCompletedStatus accepts the setting, its kind picks a callback: 5 runs onIdle, 3
 * runs onRetry, 4 runs onDone, and any other kind runs none. In every accepted case an
 * EmitDefaultEventZ job is then launched in the MainViewModel's viewModelScope. A setting that is
 * not accepted causes no callback and no launch.
 */
package app.guide;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.audio.AudioSetting;
import app.startup.EmitDefaultEventZ;
import app.startup.MainViewModel;
import app.util.CoroutineHelpersKt;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 onIdle;
    public final Function0 onRetry;
    public final Function0 onDone;
    public final MainViewModel viewModel;
    public final MutableState stateHolder;

    public StateDispatchCoroutine(Function0 function0, Function0 function02, Function0 function03, MainViewModel mainViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onIdle = function0;
        this.onRetry = function02;
        this.onDone = function03;
        this.viewModel = mainViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateDispatchCoroutine(this.onIdle, this.onRetry, this.onDone, this.viewModel, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateDispatchCoroutine coroutine = (StateDispatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);

        State mutableState = this.stateHolder;

        // Example: an accepted setting of kind 3 runs onRetry and then launches the event, while
        // an accepted kind 2 runs no callback but still launches it.
        if (AppHelpers.isCompletedStatus((AudioSetting) mutableState.getValue())) {
            int i = ((AudioSetting) mutableState.getValue()).kind;
            if (i == 5) {
                this.onIdle.invoke();
            } else if (i == 3) {
                this.onRetry.invoke();
            } else if (i == 4) {
                this.onDone.invoke();
            }
            // The launch sits outside the kind checks, so it follows every accepted setting, even
            // one that matched no callback.
            MainViewModel mainViewModel = this.viewModel;

            // Using viewModelScope means the emit job outlives this lambda and is cancelled only
            // when the view model is cleared.
            CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);

            EmitDefaultEventZ emitEvent = new EmitDefaultEventZ(mainViewModel, null);
            CoroutineHelpersKt.launchIoIn(scope, emitEvent);
        }
        return Unit.INSTANCE;
    }
}
