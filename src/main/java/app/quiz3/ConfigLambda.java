/*
 * Coroutine body that returns QuizManager.loadLastPosition() without ever suspending. invoke
 * builds a fresh instance for the given continuation and runs invokeSuspend with Unit, and
 * invokeSuspend first passes its input to AppScreensKt.rethrowIfError before reading the position.
 */
package app.quiz3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.quiz2.QuizManager;
import app.ui6.AppScreensKt;

public final class ConfigLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ConfigLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, and the arity is fixed at 2 whatever arity this instance
        // was built with.
        return new ConfigLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigLambda) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        QuizManager manager = QuizManager.instance;
        return QuizManager.loadLastPosition();
    }
}
