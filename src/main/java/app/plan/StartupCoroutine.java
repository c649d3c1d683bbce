/*
 * When run, starts two jobs on scopes taken from the detail view model: AlarmEmitJob through
 * launchIoIn and then FlagEmitter with true through launchDefaultIn. It returns as soon as both
 * launches are made and does not wait for either. create copies the view model, and invoke runs
 * the copy directly.
 */
package app.plan;

import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;

public final class StartupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlanViewModel2 viewModel;

    public StartupCoroutine(PlanViewModel2 planDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = planDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartupCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartupCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanViewModel2 planDetailViewModel = this.viewModel;
        CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(planDetailViewModel), new AlarmEmitJob(planDetailViewModel, null));
        // Launched after AlarmEmitJob in program order, but nothing here makes this job wait for
        // the first one to finish.
        CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(planDetailViewModel), new FlagEmitter(planDetailViewModel, true, null));
        return ib.x_2.a;
    }
}
