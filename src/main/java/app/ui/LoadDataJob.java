/*
 * A one-shot coroutine body that starts the daily view model's data loading by launching a
 * LaunchPairJob, which in turn starts the report and list emitters. The launch goes through the
 * default helper, in a scope taken from the view model through androidx.lifecycle.O_2.j.
 */
package app.ui;

import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDataJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DailyViewModel viewModel;

    public LoadDataJob(DailyViewModel dailyViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new LoadDataJob(this.viewModel,
                continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataJob) create((CoroutineScope) obj,
                (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        DailyViewModel dailyViewModel = this.viewModel;
        // Throws NullPointerException if the view model is null, before anything is launched.
        dailyViewModel.getClass();
        CoroutineHelpersKt.launchDefaultIn(
                androidx.lifecycle.O_2.j(dailyViewModel),
                new LaunchPairJob(dailyViewModel,
                        null));
        return Unit.INSTANCE;
    }
}
