/*
 * The shared loadedState decides whether an ItemDispatcher job is launched for the QuizViewModel.
 * It is set to true right after the launch, so later runs of this lambda stop at the check. invoke
 * builds a fresh copy with create, runs its body at once and returns Unit.
 */
package app.quiz;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Starts the view model's load job once and marks the state as loaded.
public final class EnsureLoadedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public EnsureLoadedLambda(QuizViewModel model, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.loadedState = state;
        this.viewModel = model;
    }

    public final MutableState loadedState;
    public final QuizViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.loadedState;
        return new EnsureLoadedLambda(this.viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EnsureLoadedLambda lambda = (EnsureLoadedLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // loadedState must hold a Boolean; a null value fails on unboxing before anything is
        // launched.
        boolean isLoaded = ((Boolean)loadedState.getValue()).booleanValue();
        if(isLoaded) {
            return Unit.INSTANCE;
        }
        QuizViewModel vm = this.viewModel;
        CoroutineHelpersKt.launchIoIn(O_2.j(vm), new ItemDispatcher(vm, null));
        // The flag is set as soon as launchIoIn returns, not when ItemDispatcher finishes, so once
        // it is true this lambda never launches the job again, even if the load did not succeed.
        this.loadedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
