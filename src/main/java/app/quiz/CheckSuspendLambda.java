/*
 * Coroutine body that reads the quiz status from QuizManager's shared instance and gives it back
 * as its result. Unlike the other suspend lambdas in this package, its invoke returns that status
 * instead of discarding it, so a caller running it through invoke gets the value directly.
 */
package app.quiz;

import app.quiz2.QuizManager;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public CheckSuspendLambda(int arity, Continuation completion) {
        super(arity, (Continuation<Object>)completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept. Each call makes a fresh lambda with arity 2, whatever
        // arity this instance was built with.
        return (Continuation)new CheckSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy and runs its body at once, returning whatever invokeSuspend
        // produced.
        return ((CheckSuspendLambda)this.create((CoroutineScope)scope, (Continuation<? super Unit>)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        return QuizManager.instance.getQuizStatus();
    }
}
