/*
 * Turns a Boolean callback into a background job for the QuizViewModel, with each mode building a
 * different emitter and handing it to CoroutineHelpersKt.launchIoIn on O_2.j(viewModel). Mode 0,
 * mode 2 and any value above 2 pass the received Boolean to FlagEmitter, SettingEmitJob or
 * ProgressEmitJob. Mode 1 ignores it and passes false to EmitFlagCoroutine2.
 */
package app.quiz;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleBooleanAction implements Function1 {
    public final int mode;
    public final QuizViewModel viewModel;

    public LifecycleBooleanAction(QuizViewModel viewModel, int i) {
        mode = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        // A null argument throws NullPointerException in every mode: by unboxing in 0, 2 and
        // default, and by getClass in mode 1.
        Boolean value = (Boolean) o;
        switch (mode) {
            case 0:
                {
                    boolean booleanValue = value;
                    QuizViewModel viewModel = this.viewModel;
                    CoroutineHelpersKt.launchIoIn(O_2.j(viewModel), new FlagEmitter(viewModel, null, booleanValue));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    value.getClass();
                    QuizViewModel viewModel = this.viewModel;
                    CoroutineHelpersKt.launchIoIn(O_2.j(viewModel), new EmitFlagCoroutine2(viewModel, null, false));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean booleanValue = value;
                    QuizViewModel viewModel = this.viewModel;
                    CoroutineHelpersKt.launchIoIn(O_2.j(viewModel), new SettingEmitJob(viewModel, null, booleanValue));
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean booleanValue = value;
                    QuizViewModel viewModel = this.viewModel;
                    CoroutineHelpersKt.launchIoIn(O_2.j(viewModel), new ProgressEmitJob(viewModel, null, booleanValue));
                    return Unit.INSTANCE;
                }
        }
    }
}
