/*
 * When run, stores the captured long under the key "show_alarm_dialog" through
 * CalendarUtils.saveLong with the detail view model's context. ApplySettingsCoroutine launches it
 * with 11 when notifications are enabled. create copies the view model and number, and invoke runs
 * the copy at once.
 */
package app.plan;

import app.ui6.AppScreensKt;
import app.core.CalendarUtils;

public final class ShowAlarmDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Written unchanged as the stored value; nothing here converts or checks it.
     */
    public final long timeMillis;

    public ShowAlarmDialogCoroutine(PlanViewModel2 planDetailViewModel, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = planDetailViewModel;
        this.timeMillis = j;
    }

    public final PlanViewModel2 viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowAlarmDialogCoroutine(this.viewModel, this.timeMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowAlarmDialogCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        CalendarUtils.saveLong(this.viewModel.getContext(), "show_alarm_dialog", new Long(this.timeMillis));
        return ib.x_2.a;
    }
}
