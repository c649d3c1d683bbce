/*
 * Built with a MainViewModel, three action callbacks and two Compose states. On each run,
 * flagState receives whatever AppHelpers.isActiveStatus reports for the AudioSetting in
 * resultState. When AppHelpers.isCompletedStatus also accepts that setting, its kind picks at most
 * one callback and an EmitDefaultEventY job is launched for the MainViewModel. The codes 5, 4 and
 * 3 match those AnalyticsRunnable passes to setTheme for an ad click, a failure and a true close.
 */
package app.quiz;

import app.util.CoroutineHelpersKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.O_2;
import app.audio.AudioSetting;
import app.startup.EmitDefaultEventY;
import app.startup.MainViewModel;
import app.ui.util.ViewUtilsBase;
import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Reacts to a status change: updates the flag state and, once the status is complete,
// runs the action for status 5, 3 or 4 and notifies the MainViewModel.
public final class ResultUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flagState;
    public final Function0 onAction5;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final MainViewModel navigator;
    public final MutableState resultState;

    /**
     * The parameters arrive as targetAction1, 2 and 3 and are stored as onAction5, onAction3 and
     * onAction4, in that order. create relies on the same order, so swapping arguments swaps which
     * status runs which action.
     */
    public ResultUpdateLambda(MutableState flagState, Function0 targetAction1, Function0 targetAction2, Function0 targetAction3, MainViewModel navigator, MutableState targetState, Continuation continuation) {
        super(2, continuation);
        this.onAction5 = targetAction1;
        this.flagState = flagState;
        this.onAction3 = targetAction2;
        this.onAction4 = targetAction3;
        this.resultState = targetState;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultUpdateLambda(this.flagState, this.onAction5, this.onAction3, this.onAction4, this.navigator, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResultUpdateLambda lambda = (ResultUpdateLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        Boolean isQuiz = AppHelpers.isActiveStatus((AudioSetting)resultState.getValue());
        // The flag is written on every run, before the completion check, so it follows resultState
        // even when no action fires.
        this.flagState.setValue(isQuiz);
        if(AppHelpers.isCompletedStatus((AudioSetting)resultState.getValue())) {
            AudioSetting setting = (AudioSetting)resultState.getValue();
            // Example: a completed setting with kind 3 calls onAction3 only, while kind 2 calls no
            // action but still reaches the launch below.
            int code = setting.kind;
            if(code == 5) {
                onAction5.invoke();
            }
            else if(code == 3) {
                onAction3.invoke();
            }
            else if(code == 4) {
                onAction4.invoke();
            }
            MainViewModel vm = navigator;
            // Runs for every completed status, whether or not one of the three callbacks ran.
            CoroutineHelpersKt.launchIoIn(O_2.j(vm), new EmitDefaultEventY(vm, null));
        }
        return Unit.INSTANCE;
    }
}
