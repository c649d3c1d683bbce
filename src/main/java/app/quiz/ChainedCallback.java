/*
 * kind fixes the order of steps: callMe always receives false, and the QuizViewModel2 timer is
 * restarted either before or after that call. For any kind other than 0 or 1, a QuizLoadJob is
 * launched in place of the timer restart. Exceptions from callMe are not caught.
 */
package app.quiz;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Calls the callback with false and, depending on kind, restarts the timer or launches a new quiz load.
public final class ChainedCallback implements Function0 {
    public final int kind;
    public final QuizViewModel2 wrapper;
    public final Function1 callMe;

    /**
     * Fixes kind at 0.
     */
    public ChainedCallback(QuizViewModel2 wrapper, Function1 callMe) {
        this.kind = 0;
        this.wrapper = wrapper;
        this.callMe = callMe;
    }

    public ChainedCallback(Function1 callMe, QuizViewModel2 wrapper, int kind) {
        this.kind = kind;
        this.callMe = callMe;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        Unit is_complete = Unit.INSTANCE;
        QuizViewModel2 wrapper = this.wrapper;
        Function1 callMe = this.callMe;
        switch (kind) {
            // Kind 0 calls startTimer before telling callMe, so the callback runs after startTimer
            // has returned. Kind 1 does the reverse, and there an exception from callMe skips
            // startTimer.
            case 0:
                wrapper.startTimer();
                callMe.invoke(Boolean.FALSE);
                return is_complete;
            case 1:
                callMe.invoke(Boolean.FALSE);
                wrapper.startTimer();
                return is_complete;
            // Any kind other than 0 or 1 lands here and launches QuizLoadJob with 0 and null, but
            // only after callMe returns.
            default:
                callMe.invoke(Boolean.FALSE);
                CoroutineHelpersKt.launchIoIn(O_2.j(wrapper), new QuizLoadJob(wrapper, 0, null));
                return is_complete;
        }
    }
}
