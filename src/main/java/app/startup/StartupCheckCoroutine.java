/*
 * Runs a startup check as a coroutine body. When notifications are reported disabled for the app
 * context, it launches a FlushDatabaseSuspend job in the view model's scope. It then reports true
 * to the callback supplied at construction.
 */
package app.startup;

import app.analytics.AppGlobals;
import app.coroutines.CoroutineUtils;
import app.ui6.AppScreensKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    /**
     * Invoked once per run with Boolean.TRUE, whichever branch the notification check takes.
     */
    public final Function1 callback;

    public StartupCheckCoroutine(MainViewModel mainViewModel, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = mainViewModel;
        this.callback = function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new StartupCheckCoroutine(this.viewModel, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCheckCoroutine coroutine = (StartupCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        if (!AppScreensKt.areNotificationsEnabled(AppGlobals.getAppContext())) {
            // Tying the job to viewModelScope means it is cancelled once the view model is
            // cleared.
            CoroutineUtils.launchIo(ViewModelKt.getViewModelScope(this.viewModel), new FlushDatabaseSuspend(2, null));
        }
        // This runs on both paths, so the callback cannot tell whether a flush was started.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
