/*
 * Handles the result of an account sync. On success it launches SyncCoroutine. Unless notify is
 * set, it then passes the boxed outcome to the callback and hands an event name chosen from that
 * outcome to androidx.work.A_2.j0. The constructor captures all parameters, and create copies them
 * into each new instance, so every launch runs with the same values.
 */
package app.calendar;

import android.app.Application;
import android.os.Bundle;

import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;

public final class AccountSyncReportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Called with the success flag boxed as a Boolean, and only when notify is false.
     */
    public final MainCoroutineFunction callback;
    public final boolean notify;
    public final boolean success;
    public final CalendarViewModel viewModel;

    /**
     * z is stored as success and z2 as notify. The arity 2 matches Function2.
     */
    public AccountSyncReportCoroutine(boolean z, CalendarViewModel calendarViewModel, boolean z2, MainCoroutineFunction reportCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.success = z;
        this.viewModel = calendarViewModel;
        this.notify = z2;
        this.callback = reportCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AccountSyncReportCoroutine(this.success, this.viewModel, this.notify, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountSyncReportCoroutine coroutine = (AccountSyncReportCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ib.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        CalendarViewModel viewModel = this.viewModel;
        boolean success = this.success;
        // The follow-up sync depends only on success, not on notify. For example, success=true
        // with notify=true launches SyncCoroutine and does nothing else.
        if (success) {
            CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(viewModel), new SyncCoroutine(viewModel, null));
        }
        // When notify is true, both the callback and the event are skipped.
        if (!this.notify) {
            Boolean bool = success;
            this.callback.invoke(bool);
            Application app = viewModel.getApplication();
            // true gives account_sync_success and false gives account_sync_fail.
            String eventName = success ? "account_sync_success" : "account_sync_fail";
            try {
                Bundle params = new Bundle();
                // item_id is always sent as an empty string.
                params.putString("item_id", "");
                // Any exception from building or handing off the event is printed and swallowed.
                // The callback has already run by this point.
                androidx.work.A_2.j0(app, eventName, params);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return ib.x_2.a;
    }
}
