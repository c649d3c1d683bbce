/*
 * Coroutine body that sets the boolean preference add_answer_time_guide in the owning
 * QuizViewModel's application. It never suspends: create copies the owner into a fresh instance,
 * invoke runs that instance at once, and invokeSuspend does the write and returns Unit.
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

public final class AddAnswerTimeGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizViewModel owner;

    public AddAnswerTimeGuideCoroutine(QuizViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new AddAnswerTimeGuideCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The new instance keeps owner but binds the given continuation. invokeSuspend's result
        // can be dropped because it is always Unit unless an exception escapes.
        AddAnswerTimeGuideCoroutine coroutine = (AddAnswerTimeGuideCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through rethrowIfError first, so if that call throws, the
        // preference is not written.
        AppScreensKt.rethrowIfError(o);
        AppUiHelpers.setBooleanPref(owner.getApplication(), "add_answer_time_guide");
        return Unit.INSTANCE;
    }
}
