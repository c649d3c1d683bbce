/*
 * Coroutine body that saves today's formatted date under show_quiz_red_date for the owning
 * QuizViewModel2's application. It runs straight through: invoke makes a new copy via create, runs
 * it once and returns Unit.
 */
package app.quiz;

import app.ui6.AppHelpers;
import app.ui6.AppScreensKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QuizRedDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizViewModel2 owner;

    public QuizRedDateCoroutine(QuizViewModel2 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new QuizRedDateCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        QuizRedDateCoroutine coroutine = (QuizRedDateCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(o);
        QuizViewModel2 owner = this.owner;
        // The stored text is whatever QuizViewModel2.formatToday returns for this owner. The write
        // happens only after rethrowIfError returns normally.
        AppHelpers.setStringPref(owner.getApplication(), "show_quiz_red_date", QuizViewModel2.formatToday(owner));
        return Unit.INSTANCE;
    }
}
