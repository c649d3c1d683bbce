/*
 * One-argument callback taking a Boolean, whose behavior depends on kind. Kind 0 launches
 * FetchCoroutine with a ConfirmActionFunction built from the main view model, the activity and the
 * flag. Kind 1 launches SignOutCoroutine and then calls AuthHelper.signOutGoogle with a
 * ToastAndStateFunction that carries the flag, the activity and both view models.
 */
package app.calendar;

import app.util.CoroutineHelpersKt;
import android.app.Activity;

import app.bible.support.AuthHelper;
import app.ui.util.ViewUtilsBase;
import app.startup.MainViewModel;

public final class SyncActionCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Activity activity;
    public final MainViewModel state;
    public final CalendarViewModel viewModel;

    /**
     * Parameter order picks the kind. Activity before MainViewModel gives kind 1; the other
     * constructor, with MainViewModel first, gives kind 0.
     */
    public SyncActionCallback(CalendarViewModel calendarViewModel, Activity activity, MainViewModel mainViewModel) {
        this.kind = 1;
        this.viewModel = calendarViewModel;
        this.activity = activity;
        this.state = mainViewModel;
    }

    public SyncActionCallback(CalendarViewModel calendarViewModel, MainViewModel mainViewModel, Activity activity) {
        this.kind = 0;
        this.viewModel = calendarViewModel;
        this.state = mainViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxing throws NullPointerException for null and ClassCastException for any non-Boolean
        // argument.
        boolean bool = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                CalendarViewModel viewModel = this.viewModel;
                ConfirmActionFunction confirmActionCallback = new ConfirmActionFunction(this.state, this.activity, bool);
                // This path uses ViewUtilsBase.launchTask, not launchIoIn.
                ViewUtilsBase.launchTask(androidx.lifecycle.O_2.j(viewModel), new FetchCoroutine(viewModel, confirmActionCallback, null));
                return ib.x_2.a;
            default:
                CalendarViewModel viewModel2 = this.viewModel;
                // SignOutCoroutine is launched before signOutGoogle is called. The second call
                // does not wait for any result from the coroutine.
                CoroutineHelpersKt.launchIoIn(androidx.lifecycle.O_2.j(viewModel2), new SignOutCoroutine(viewModel2, null, null));
                AuthHelper authHelper = AuthHelper.INSTANCE;
                Activity activity = this.activity;
                ToastAndStateFunction finalCallback = new ToastAndStateFunction(bool, activity, this.state, viewModel2);
                authHelper.getClass();
                AuthHelper.signOutGoogle(activity, finalCallback);
                return ib.x_2.a;
        }
    }
}
