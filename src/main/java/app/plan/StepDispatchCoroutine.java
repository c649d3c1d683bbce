/*
 * Picks a date-saving job by step and launches it on a scope taken from the detail view model: 2
 * starts SaveFirstPrayerDateJob, 3 starts SaveFirstPlanDateJob and 4 starts FirstReadDateJob, all
 * through launchDefaultIn. Step 1 and any other value launch nothing. create copies the step and
 * view model, and invoke runs the copy at once.
 */
package app.plan;

import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;

public final class StepDispatchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only 2, 3 and 4 cause work; no range check is made.
     */
    public final int step;

    public StepDispatchCoroutine(int i, PlanViewModel2 planDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.step = i;
        this.viewModel = planDetailViewModel;
    }

    public final PlanViewModel2 viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StepDispatchCoroutine(this.step, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StepDispatchCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        kotlin.Unit unit = ib.x_2.a;
        int i = this.step;
        // Step 1 returns before the view model is read; for values such as 0, 5 or -1 the chain
        // below matches nothing and the same result is returned.
        if (i == 1) {
            return unit;
        }
        PlanViewModel2 planDetailViewModel = this.viewModel;
        if (i == 2) {
            CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(planDetailViewModel), new SaveFirstPrayerDateJob(planDetailViewModel, null));
        } else if (i == 3) {
            CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(planDetailViewModel), new SaveFirstPlanDateJob(planDetailViewModel, null));
        } else if (i == 4) {
            CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(planDetailViewModel), new FirstReadDateJob(planDetailViewModel, null));
        }
        return unit;
    }
}
