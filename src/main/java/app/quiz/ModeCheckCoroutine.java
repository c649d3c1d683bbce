package app.quiz;

import app.quiz2.QuizManager;
import app.ui6.AppScreensKt;
import ob.CoroutineSingletons;
import Ib.CoroutineScope;
import ib.Unit;
import nb.Continuation;
import pb.SuspendLambda;
import xb.Function2;

/**
 * Suspend block that reloads the sound setting and yields true only when it equals 1. It never
 * suspends.
 */
public final class ModeCheckCoroutine extends SuspendLambda implements Function2 {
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
        // The load must come before soundSetting is read below, or the check could see the value
        // from before this call.
        QuizManager.loadSoundSetting();
        return QuizManager.soundSetting == 1;
    }

    public ModeCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
