package app.calendar;

import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;

/**
 * Marks the notification status as set in the application's preferences.
 */
public final class NotificationStatusCoroutine extends pb.i_2 implements xb.e_2 {
    public final CalendarViewModel viewModel;

    public NotificationStatusCoroutine(CalendarViewModel viewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new NotificationStatusCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The return value of invokeSuspend is dropped; callers always get ib.x_2.a.
        NotificationStatusCoroutine defaultJobCoroutine = (NotificationStatusCoroutine) create((Ib.y_2) obj, (nb.c_2) obj2);
        ib.x_2 unit = ib.x_2.a;
        defaultJobCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Writes only true; nothing here ever clears "notification_status".
        AppHelpers.setBooleanPref(this.viewModel.getApplication(), "notification_status", true);
        return ib.x_2.a;
    }
}
