/*
 * Starts a LastStepGuideFlow for a QuizViewModel through CoroutineHelpersKt.launchDefaultIn, not
 * the launchIoIn used by the other quiz lambdas. There is no guard like the one in
 * EnsureLoadedLambda, so each run calls the launch again. invoke builds a fresh copy with create,
 * runs it at once and returns Unit.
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

// Launches LastStepGuideFlow in the view model's scope.
public final class RefreshDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizViewModel viewModel;

    public RefreshDataLambda(QuizViewModel instance, Continuation lambdaContinuation) {
        super(2, lambdaContinuation);
        this.viewModel = instance;
    }

    @Override
    public final Continuation create(Object obj, Continuation lambdaContinuation) {
        // The copy is bound to the same view model, so every run launches for that one model.
        return new RefreshDataLambda(this.viewModel, lambdaContinuation);
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshDataLambda lambda = (RefreshDataLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        QuizViewModel vm = this.viewModel;
        // The flow is built with this view model and a null second argument.
        CoroutineHelpersKt.launchDefaultIn(O_2.j(vm), new LastStepGuideFlow(vm, null));
        return Unit.INSTANCE;
    }
}
