/*
 * A one-shot coroutine body that launches two loads and makes sure shared ad status exists and is
 * marked initialized. It starts AwaitRepositoryLoad through the IO helper and ListEmitter through
 * the default helper, each in a scope taken from its own view model. It then fills
 * AppScreensKt.adController on first use and persists it once its initialized flag flips.
 */
package app.ui;

import android.content.Context;
import app.bible.support.AdState;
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

public final class InitAppJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel repository;
    public final DailyViewModel viewModel;
    public final Context context;

    public InitAppJob(MainViewModel repositoryViewModel,
                      DailyViewModel viewModel, Context context,
                      Continuation continuation2) {
        super(2, continuation2);
        this.repository = repositoryViewModel;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new InitAppJob(this.repository,
                this.viewModel, this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return
                ((InitAppJob) create((CoroutineScope) obj,
                        (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        MainViewModel mainViewModel =
                this.repository;
        // Both loads are handed off before the ad status work below runs.
        CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(
                mainViewModel),
                new AwaitRepositoryLoad(mainViewModel, null));
        DailyViewModel viewModel = this.viewModel;
        CoroutineHelpersKt.launchDefaultIn(
                androidx.lifecycle.O_2.j(viewModel),
                new ListEmitter(viewModel,
                        null));
        // Loaded from the context only while the shared field is null; later runs reuse the same
        // object.
        if (AppScreensKt.adController == null) {
            AdState adState =
                    AppScreensKt.loadUserStatus(this.context);
            AppScreensKt.adController = adState;
        }
        AdState adState =
                AppScreensKt.adController;
        // Saving only on the false-to-true change keeps repeat runs from writing the status again;
        // for example, a second start sees initialized as true and skips the save.
        if (!adState.initialized) {
            adState.initialized = true;
            AppScreensKt.saveUserStatus(this.context, adState);
        }
        return Unit.INSTANCE;
    }
}
