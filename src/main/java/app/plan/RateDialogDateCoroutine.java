/*
 * When run, stores the long 11 under the key "last_show_rate_dialog_date" through
 * CalendarUtils.saveLong, using the detail view model's context. create wraps the same view model
 * in a new instance, and invoke runs it directly.
 */
package app.plan;

import app.ui6.AppScreensKt;
import app.core.CalendarUtils;

public final class RateDialogDateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlanViewModel2 viewModel;

    public RateDialogDateCoroutine(PlanViewModel2 planDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = planDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RateDialogDateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RateDialogDateCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The stored value is the constant 11, not a time read at run, so repeated runs write the
        // same number.
        CalendarUtils.saveLong(this.viewModel.getContext(), "last_show_rate_dialog_date", new Long(11L));
        return ib.x_2.a;
    }
}
