/*
 * Coroutine body that, when run with a CoroutineScope, hands QuizRedDateCheck for the held
 * QuizViewModel to CoroutineHelpersKt.launchDefaultIn, using the scope that O_2.j returns for that
 * view model, and then completes with Unit without suspending. create pairs the same view model
 * with a new continuation, and invoke creates such a copy and runs it.
 */
package app.flow;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.O_2;

import app.quiz.QuizRedDateCheck;
import app.quiz.QuizViewModel;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizViewModel state;

    public LaunchCoroutine(QuizViewModel quizViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = quizViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never reuses this instance: each call builds a fresh one through create and
        // resumes it with Unit, so every invocation starts one more QuizRedDateCheck.
        return ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        QuizViewModel quizViewModel = this.state;
        CoroutineHelpersKt.launchDefaultIn(O_2.j(quizViewModel), new QuizRedDateCheck(quizViewModel, (Continuation) null));
        return Unit.INSTANCE;
    }
}
