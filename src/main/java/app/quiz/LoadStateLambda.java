/*
 * Reads the questions from one Compose state, asks QuizViewModel2.findCorrectAnswer for the
 * correct choice, and writes that choice into a second state. Each run replaces targetState from
 * the current sourceState. invoke builds a fresh copy through create and runs it at once,
 * returning Unit.
 */
package app.quiz;

import androidx.compose.runtime.MutableState;
import quizmodel.AnswerChoices;
import quizmodel.QuizQuestions;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Computes the correct answer for the questions in sourceState and stores it in targetState.
public final class LoadStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizViewModel2 model;
    public final MutableState sourceState;
    public final MutableState targetState;

    public LoadStateLambda(QuizViewModel2 holder, MutableState state1, MutableState state2, Continuation kcont) {
        super(2, kcont);
        this.model = holder;
        this.sourceState = state1;
        this.targetState = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation kcont) {
        // create passes on all three captured values, so every copy works on the same view model
        // and the same pair of states.
        return new LoadStateLambda(this.model, this.sourceState, this.targetState, kcont);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadStateLambda lambda = (LoadStateLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // sourceState must hold a QuizQuestions or null, or the cast throws ClassCastException.
        // Whatever findCorrectAnswer returns replaces the previous value of targetState.
        AnswerChoices cur_ans = QuizViewModel2.findCorrectAnswer((QuizQuestions)this.sourceState.getValue());
        this.targetState.setValue(cur_ans);
        return Unit.INSTANCE;
    }
}
