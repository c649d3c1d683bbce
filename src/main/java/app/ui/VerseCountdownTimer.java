/*
 * Counts down from a given length in one-second steps. On each tick it publishes the whole seconds
 * left to a state and a callback, and when it finishes it launches DelayRefreshCoroutine on the
 * view model.
 */
package app.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class VerseCountdownTimer extends CountDownTimer {
    public final MutableState remainingSeconds;
    public final Function1 onTick;
    public final DailyViewModel viewModel;

    public VerseCountdownTimer(MutableState mutableState, Function1 function1, DailyViewModel dailyViewModel, long j) {
        // The second argument sets the tick interval to 1000 ms.
        super(j, 1000L);
        this.remainingSeconds = mutableState;
        this.onTick = function1;
        this.viewModel = dailyViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        DailyViewModel viewModel = this.viewModel;
        CoroutineHelpersKt.launchDefaultIn(O_2.j(viewModel), new DelayRefreshCoroutine(viewModel, null));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Integer division drops the fraction: 4999 ms left shows as 4.
        this.remainingSeconds.setValue(Integer.valueOf((int) (j / 1000)));
        // The callback receives the value just stored, read back from the state.
        this.onTick.invoke(this.remainingSeconds.getValue());
    }
}
