/*
 * Coroutine body that asks QuizManager.instance.loadLevel for the given type and returns that
 * value. invoke passes the result straight back rather than replacing it with Unit, so whoever
 * runs this coroutine receives what loadLevel produced.
 */
package app.quiz;

import app.quiz2.QuizManager;
import app.ui6.AppScreensKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReturnIntCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create copies this field into each new instance, so every run of this coroutine and its
     * copies loads the same type.
     */
    public final int type;

    public ReturnIntCoroutine(int type, Continuation continuation) {
        super(2, continuation);
        this.type = type;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ReturnIntCoroutine(type, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ReturnIntCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(o);
        return QuizManager.instance.loadLevel(type);
    }
}
