/*
 * Coroutine body that asks QuizManager to play the sound effect for a stored QuizLevelType. It
 * never suspends: invoke builds a copy through create, runs it and returns Unit, discarding
 * whatever the body returns.
 */
package app.quiz;

import app.quiz2.QuizManager;
import app.ui6.AppScreensKt;
import quizmodel.QuizLevelType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizLevelType guideSource;

    public SyncCoroutine(QuizLevelType guideSource, Continuation continuation) {
        super(2, continuation);
        this.guideSource = guideSource;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new SyncCoroutine(guideSource, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SyncCoroutine coroutine = (SyncCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(o);
        QuizManager quizManager = QuizManager.instance;
        // This static call runs only after rethrowIfError returns, and it uses the same
        // guideSource every time this coroutine or its copies run.
        QuizManager.playSoundEffect(guideSource);
        return Unit.INSTANCE;
    }
}
