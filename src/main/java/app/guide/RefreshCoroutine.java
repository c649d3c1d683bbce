/*
 * Implements a suspend lambda that, each time it runs, launches an EmitDefaultEventZ job for the
 * MainViewModel in that view model's viewModelScope through CoroutineHelpersKt.launchIoIn. It then
 * returns Unit without suspending. create gives each run its own instance holding the view model,
 * and invoke builds that instance and runs its body directly.
 */
package app.guide;

import app.startup.EmitDefaultEventZ;
import app.startup.MainViewModel;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public RefreshCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the work below goes to the view model's own scope
        // instead.
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);

        MainViewModel mainViewModel = this.viewModel;

        // viewModelScope ties the launched job to the view model's lifetime, so it is cancelled
        // when the view model is cleared, not when the scope that ran this lambda ends.
        CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);

        EmitDefaultEventZ emitEvent = new EmitDefaultEventZ(mainViewModel, null);
        CoroutineHelpersKt.launchIoIn(scope, emitEvent);
        return Unit.INSTANCE;
    }
}
