/*
 * Passes one captured boolean to QuizManager.setMusicEnabled. The value is fixed when the lambda
 * is built and carried into every copy create makes, so each run writes the same setting. invoke
 * builds such a copy, runs it at once and returns Unit.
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

// Stores the music setting in QuizManager.
public final class SetPlainFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public SetPlainFlagLambda(boolean enabled, Continuation kcont) {
        super(2, kcont);
        this.enabled = enabled;
    }

    public final boolean enabled;

    @Override
    public final Continuation create(Object obj, Continuation kcont) {
        return new SetPlainFlagLambda(enabled, kcont);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetPlainFlagLambda lambda = (SetPlainFlagLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // false is written just as true is; running the lambda twice only repeats the same write.
        QuizManager.setMusicEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
