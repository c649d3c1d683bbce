/*
 * A no-argument callback whose mode picks one of four reactions on DailyViewModel. Mode 0 and the
 * default set a Boolean state to false and launch a coroutine: PrayerReminderCheck or
 * NotificationDialogCoroutine. Modes 1 and 2 step an integer state down or up within 1 to 31, then
 * launch AdUsageEmitter with the resulting value. Both constructors store the same three values,
 * only in a different parameter order. counterState must therefore hold a Boolean for mode 0 and
 * the default, and a Number for modes 1 and 2, or the cast or setValue will not match.
 */
package app.ui;

import app.util.CoroutineHelpersKt;
import androidx.lifecycle.O_2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CounterStepCallback implements Function0 {
    public final int mode;
    public final DailyViewModel viewModel;
    public final MutableState counterState;

    public CounterStepCallback(DailyViewModel dailyViewModel, MutableState mutableState, int i) {
        this.mode = i;
        this.viewModel = dailyViewModel;
        this.counterState = mutableState;
    }

    public CounterStepCallback(MutableState mutableState, DailyViewModel dailyViewModel, int i) {
        this.mode = i;
        this.counterState = mutableState;
        this.viewModel = dailyViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is cleared before the coroutine starts, so the UI change does not wait
                // for the coroutine's work.
                Boolean bool = Boolean.FALSE;
                this.counterState.setValue(bool);
                DailyViewModel dailyViewModel = this.viewModel;
                CoroutineHelpersKt.launchDefaultIn(O_2.j(dailyViewModel), new PrayerReminderCheck(dailyViewModel, null));
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.counterState;
                // The decrement stops at 1: 5 becomes 4, while 1 stays 1.
                if (((Number) mutableState.getValue()).intValue() > 1) {
                    mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() - 1));
                }
                // The value is read again after the optional change, so the emitter gets the
                // current count even when the bound blocked the step.
                int iIntValue = ((Number) mutableState.getValue()).intValue();
                DailyViewModel dailyViewModel2 = this.viewModel;
                // Throws if the view model is null, before anything is launched.
                dailyViewModel2.getClass();
                CoroutineHelpersKt.launchDefaultIn(O_2.j(dailyViewModel2), new AdUsageEmitter(dailyViewModel2, iIntValue, null));
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState2 = this.counterState;
                // The increment stops at 31: 30 becomes 31, while 31 stays 31.
                if (((Number) mutableState2.getValue()).intValue() < 31) {
                    mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                }
                int iIntValue2 = ((Number) mutableState2.getValue()).intValue();
                DailyViewModel dailyViewModel3 = this.viewModel;
                dailyViewModel3.getClass();
                CoroutineHelpersKt.launchDefaultIn(O_2.j(dailyViewModel3), new AdUsageEmitter(dailyViewModel3, iIntValue2, null));
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.counterState.setValue(bool2);
                DailyViewModel dailyViewModel4 = this.viewModel;
                CoroutineHelpersKt.launchDefaultIn(O_2.j(dailyViewModel4), new NotificationDialogCoroutine(dailyViewModel4, null));
                return Unit.INSTANCE;
        }
    }
}
