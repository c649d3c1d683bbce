/*
 * Coroutine body that reloads the sound setting in QuizManager and reports whether it equals 1.
 * Unlike the Unit-returning coroutines here, invoke hands back invokeSuspend's Boolean. Callers
 * get true only for setting 1 and false for 0 or any other value.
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

public final class ModeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ModeCheckCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ModeCheckCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(o);
        QuizManager quizManager = QuizManager.instance;
        // The load must come before the read, so the comparison sees the freshly loaded
        // soundSetting rather than an earlier value.
        QuizManager.loadSoundSetting();
        return QuizManager.soundSetting == 1;
    }

    public ModeCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
