/*
 * Coroutine body that sets the boolean preference delete_error_answer_guide in the owning
 * QuizViewModel's application. Nothing in it suspends, so invoke builds a fresh copy through
 * create and runs its body to completion in one call.
 */
package app.quiz;

import app.audio.AppUiHelpers;
import app.ui6.AppScreensKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizViewModel owner;

    public DeleteGuideCoroutine(QuizViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new DeleteGuideCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The copy shares owner with this instance. Unit is returned whatever invokeSuspend gives
        // back.
        DeleteGuideCoroutine coroutine = (DeleteGuideCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If rethrowIfError throws for this resume value, the preference is left unchanged.
        AppScreensKt.rethrowIfError(o);
        AppUiHelpers.setBooleanPref(owner.getApplication(), "delete_error_answer_guide");
        return Unit.INSTANCE;
    }
}
