/*
 * One-shot start-up step for a DailyViewModel. Unless loadingState already holds true, it launches
 * UseCountUpdater and PrayerCountsSaver on the view model's scope and then sets loadingState to
 * true. invoke runs the body on a fresh instance made by create, so nothing suspends here.
 */
package app.language;

import androidx.compose.runtime.MutableState;
import app.ui.DailyViewModel;
import app.ui.PrayerCountsSaver;
import app.ui.UseCountUpdater;
import app.ui6.AppScreensKt;
import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;
    public final DailyViewModel viewModel;

    public LoadingStarter(MutableState mutableState, DailyViewModel dailyViewModel, Continuation continuation) {
        super(2, continuation);
        this.loadingState = mutableState;
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStarter(this.loadingState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingStarter loadingStarter = (LoadingStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        MutableState loadingState = this.loadingState;
        // loadingState must hold a Boolean. Once it is true, later runs return at once, so the two
        // jobs are launched once per state object rather than on each launch of this coroutine.
        if (((Boolean) loadingState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        DailyViewModel viewModel = this.viewModel;
        CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(viewModel), new UseCountUpdater(viewModel, null));
        CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(viewModel), new PrayerCountsSaver(viewModel, null));
        // Set only after both launches are issued; it does not wait for either job to finish.
        loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
