/*
 * A one-shot coroutine body that restarts the daily view model's observers by calling
 * startObservers once, then completes with Unit. create builds a fresh instance around the same
 * view model for each run.
 */
package app.ui;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DailyViewModel viewModel;

    public RefreshJob(DailyViewModel dailyViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dailyViewModel;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new RefreshJob(this.viewModel,
                continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other jobs, invoke drops invokeSuspend's result and returns Unit itself;
        // because the body never suspends, the outcome is the same.
        RefreshJob refreshJob = (RefreshJob) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the incoming result ahead of startObservers.
        AppScreensKt.rethrowIfError(obj);
        this.viewModel.startObservers();
        return Unit.INSTANCE;
    }
}
