/*
 * Suspend lambda that sets the notification_status boolean preference to true for the view model's
 * application, then completes with Unit. create copies the view model into a new instance for each
 * launch. invoke runs the body immediately and discards its return value.
 */
package app.calendar;

import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;

public final class NotificationStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CalendarViewModel viewModel;

    public NotificationStatusCoroutine(CalendarViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotificationStatusCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationStatusCoroutine defaultJobCoroutine = (NotificationStatusCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        defaultJobCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Writes true unconditionally. No path in this class writes false.
        AppHelpers.setBooleanPref(this.viewModel.getApplication(), "notification_status", true);
        return ib.x_2.a;
    }
}
