/*
 * A coroutine body that reloads data when the held lifecycle state shows an ON_RESUME event. In
 * that case it launches AwaitRepositoryLoad through the IO helper, in a scope taken from the main
 * view model, and restarts the daily view model's observers. Any other event, or a null value,
 * leaves everything untouched.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import app.startup.MainViewModel;
import app.startup.AwaitRepositoryLoad;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResumeCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel repository;
    public final DailyViewModel viewModel;
    /**
     * Holds the latest Lifecycle.Event; it is read once per run, not watched.
     */
    public final MutableState lifecycleState;

    public ResumeCheckJob(MainViewModel repositoryViewModel,
                          DailyViewModel viewModel,
                          MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.repository = repositoryViewModel;
        this.viewModel = viewModel;
        this.lifecycleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new ResumeCheckJob(this.repository,
                this.viewModel, this.lifecycleState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return
                ((ResumeCheckJob) create((CoroutineScope) obj,
                        (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Enum constants are singletons, so the identity check is exact; for example, ON_PAUSE or
        // ON_START make the body do nothing.
        if (this.lifecycleState.getValue() == Lifecycle.Event.ON_RESUME) {
            MainViewModel mainViewModel =
                    this.repository;
            CoroutineHelpersKt.launchIoIn(
                    androidx.lifecycle.O_2.j(mainViewModel),
                    new AwaitRepositoryLoad(mainViewModel, null));
            // Called right after the launch call returns.
            this.viewModel.startObservers();
        }
        return Unit.INSTANCE;
    }
}
