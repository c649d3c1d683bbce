/*
 * Coroutine body that writes 0 through QuizManager's shared instance. invoke makes a fresh copy
 * with create, runs it at once and returns Unit. The arity given to the constructor matters only
 * for the first instance, since create always uses 2.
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

// Resets the current level status in QuizManager to 0.
public final class ResetSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResetSuspendLambda(int arity, Continuation completion) {
        super(arity, (Continuation<Object>)completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)new ResetSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetSuspendLambda lambda = (ResetSuspendLambda)this.create(scope, (Continuation<? super Unit>)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The value 0 overwrites whatever level status was there before; running the lambda again
        // has the same effect.
        QuizManager.instance.setCurrentLevelStatus(0);
        return Unit.INSTANCE;
    }
}
