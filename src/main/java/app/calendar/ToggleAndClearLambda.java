/*
 * Updates the daily prayer screen in one of two ways, chosen by classId. Branch 0 flips the
 * forbidden flag, clears the reminder flag and launches a list reload. Any other value launches a
 * cache update, clears both flags and shows a short toast. Both coroutines are started through
 * launchDefaultIn with a value obtained from the view model by androidx.lifecycle.O_2.j, so invoke
 * returns before they finish.
 */
package app.calendar;

import android.widget.Toast;
import app.ui.CacheUpdateCoroutine;
import app.ui.DailyViewModel;
import app.ui.LoadListCoroutine;
import app.util.CoroutineHelpersKt;
import androidx.compose.runtime.MutableState;

public final class ToggleAndClearLambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final MutableState $todayForbidden$delegate;
    public final MutableState $todayReminderOn$delegate;
    public final DailyViewModel $viewModel;

    public ToggleAndClearLambda(DailyViewModel dailyViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.$viewModel = dailyViewModel;
        this.$todayForbidden$delegate = mutableState;
        this.$todayReminderOn$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MutableState mutableState = this.$todayForbidden$delegate;
                // XOR with true negates the stored flag, so false becomes true and true becomes
                // false. A null value would fail the unboxing.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                // The reminder flag is cleared in both branches, so it never stays on after either
                // action.
                this.$todayReminderOn$delegate.setValue(Boolean.FALSE);
                DailyViewModel dailyViewModel = this.$viewModel;
                // getClass only dereferences the view model, so a null view model throws here,
                // before any launch.
                dailyViewModel.getClass();
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(dailyViewModel), new LoadListCoroutine(dailyViewModel, null));
                return ib.x_2.a;
            default:
                DailyViewModel dailyViewModel2 = this.$viewModel;
                dailyViewModel2.getClass();
                CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(dailyViewModel2), new CacheUpdateCoroutine(dailyViewModel2, null));
                // The flags are reset right after the launch is requested, without waiting for the
                // cache update to finish.
                this.$todayForbidden$delegate.setValue(Boolean.FALSE);
                this.$todayReminderOn$delegate.setValue(Boolean.FALSE);
                // The toast uses the view model's application as its context and duration 0, which
                // is Toast.LENGTH_SHORT.
                Toast.makeText(dailyViewModel2.getApplication(), "已清除今日祷告记录", 0).show();
                return ib.x_2.a;
        }
    }
}
