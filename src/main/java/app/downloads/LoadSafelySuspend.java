/*
 * Coroutine body that has the MainViewModel launch a ShowMessageTask on its own viewModelScope,
 * built with false, -1 and a null continuation. create copies the captured view model into a fresh
 * instance, and invoke builds one and runs its body to completion.
 */
package app.downloads;

import androidx.lifecycle.ViewModelKt;
import app.startup.MainViewModel;
import app.main.ShowMessageTask;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSafelySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $this_DownloadProgress;

    public LoadSafelySuspend(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_DownloadProgress = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSafelySuspend(this.$this_DownloadProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit directly after invokeSuspend instead of checking for
        // COROUTINE_SUSPENDED, since the body has no suspension point.
        LoadSafelySuspend progress = (LoadSafelySuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progress.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        MainViewModel mainViewModel = this.$this_DownloadProgress;
        // Any Exception thrown while scheduling is printed and swallowed, so the body returns Unit
        // even when the launch fails. Throwables that are not Exception subclasses still
        // propagate.
        try {
            CoroutineHelpersKt.launchIoIn(
                    ViewModelKt.getViewModelScope(mainViewModel), new ShowMessageTask(mainViewModel, false, -1, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
