/*
 * Passes one captured boolean to QuizManager.setSoundEnabled. create carries enabled into each new
 * copy, so every run writes the value chosen at construction. invoke runs a fresh copy immediately
 * and returns Unit rather than the body's result.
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

// Stores the sound setting in QuizManager.
public final class SetRecordFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public SetRecordFlagLambda(boolean enabled, Continuation kcont) {
        super(2, kcont);
        this.enabled = enabled;
    }

    public final boolean enabled;

    @Override
    public final Continuation create(Object obj, Continuation kcont) {
        return new SetRecordFlagLambda(enabled, kcont);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetRecordFlagLambda lambda = (SetRecordFlagLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The call takes the value as it stands, true or false; running the lambda again repeats
        // the same write.
        QuizManager.setSoundEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
