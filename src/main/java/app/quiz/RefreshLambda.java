/*
 * Restarts the QuizViewModel2 countdown. The old countdown job is cancelled first. The current
 * progress and time limit are then read from the view model's states and passed to a new
 * EmitCountdownCoroutine launched with launchIoIn. Because the reads come after the cancel call,
 * the new countdown starts from the progress value present at that moment.
 */
package app.quiz;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Cancels the running countdown and starts a new one from the current progress and time limit.
public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizViewModel2 model;

    public RefreshLambda(QuizViewModel2 viewModel, Continuation lambdaContinuation) {
        super(2, lambdaContinuation);
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation lambdaContinuation) {
        return new RefreshLambda(this.model, lambdaContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshLambda lambda = (RefreshLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        QuizViewModel2 vm = this.model;
        vm.cancelCountdownJob();
        // progress must hold a Number read as a float, and timeLimit a Number read as an int. A
        // fraction in timeLimit is truncated, so 30.9 becomes 30.
        float progressColor = ((Number)vm.progress.getValue()).floatValue();
        int challenge = ((Number)vm.timeLimit.getValue()).intValue();
        // Example: with progress 0.4 and timeLimit 30, the new job is EmitCountdownCoroutine(vm,
        // 30, 0.4f, null). The time limit goes before the progress, although the two are read in
        // the other order.
        CoroutineHelpersKt.launchIoIn(O_2.j(vm), new EmitCountdownCoroutine(vm, challenge, progressColor, null));
        return Unit.INSTANCE;
    }
}
