/*
 * Watches a lifecycle event held in state and starts a refresh on the view model's IO path when
 * the event turns to ON_RESUME. It then records the event it saw. The resumedState field holds the
 * last event recorded, so a refresh starts only on a change into ON_RESUME and not on every run.
 * The pending state is set to true just before the refresh is launched.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import app.startup.MainViewModel;
import app.startup.RefreshCoroutine;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $checkPending;
    public final MutableState $lifecycleState;
    public final MutableState $pending$delegate;
    public final MutableState $resumedState$delegate;
    public final MainViewModel $viewModel;

    public LifecycleResumeCoroutine(boolean checkPending, MutableState pendingState, MainViewModel mainViewModel, MutableState lifecycleState, MutableState resumedState, Continuation continuation) {
        super(2, continuation);
        this.$checkPending = checkPending;
        this.$pending$delegate = pendingState;
        this.$viewModel = mainViewModel;
        this.$lifecycleState = lifecycleState;
        this.$resumedState$delegate = resumedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a fresh copy sharing the same captured states and view model, bound to the new
        // continuation.
        return new LifecycleResumeCoroutine(this.$checkPending, this.$pending$delegate, this.$viewModel, this.$lifecycleState, this.$resumedState$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        LifecycleResumeCoroutine lifecycleResumeCoroutine = (LifecycleResumeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the whole body runs right here. invoke then
        // returns Unit without checking its result.
        lifecycleResumeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to rethrowIfError before any state is read.
        AppScreensKt.rethrowIfError(result);
        MutableState mutableState = this.$lifecycleState;
        // All three conditions must hold. For example, with the previous event ON_PAUSE, the
        // current event ON_RESUME and checkPending true, a refresh starts. On the next run,
        // resumedState is already ON_RESUME, so no second refresh starts.
        if (((Lifecycle.Event) mutableState.getValue()) == Lifecycle.Event.ON_RESUME && ((Lifecycle.Event) this.$resumedState$delegate.getValue()) != Lifecycle.Event.ON_RESUME && this.$checkPending) {
            this.$pending$delegate.setValue(Boolean.TRUE);
            MainViewModel mainViewModel = this.$viewModel;
            CoroutineHelpersKt.launchIoIn(ViewModelKt.getViewModelScope(mainViewModel), new RefreshCoroutine(mainViewModel, false, null));
        }
        // This runs after the check on every call. If it ran before the check, resumedState would
        // already equal the current event, and the condition could never be true.
        this.$resumedState$delegate.setValue((Lifecycle.Event) mutableState.getValue());
        return Unit.INSTANCE;
    }
}
