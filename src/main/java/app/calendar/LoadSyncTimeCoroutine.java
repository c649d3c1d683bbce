package app.calendar;

import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;

/**
 * Reads the stored sync time for the view model's application.
 */
public final class LoadSyncTimeCoroutine extends pb.i_2 implements xb.e_2 {
    public final CalendarViewModel viewModel;

    public LoadSyncTimeCoroutine(CalendarViewModel viewModel, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new LoadSyncTimeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSyncTimeCoroutine) create((Ib.y_2) obj, (nb.c_2) obj2)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // With no "sync_time" stored, the current time in milliseconds is the default, so a
        // missing value reads as now.
        return AppHelpers.getLongPref(this.viewModel.getApplication(), "sync_time", new Long(System.currentTimeMillis()));
    }
}
