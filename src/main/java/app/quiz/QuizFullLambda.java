/*
 * Finds the first unanswered question in the QuizViewModel2 quiz list and posts an AnswerResult
 * pairing that position with the chosen index. It then advances the quiz and navigates to
 * "quiz_full". The three calls run in that order in one pass, with no suspension point between
 * them.
 */
package app.quiz;

import quizmodel.AnswerResult;
import quizmodel.QuizQuestions;
import app.ui6.AppScreensKt;
import app.ui7.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Posts the answer result for the first unanswered question, advances the quiz and opens "quiz_full".
public final class QuizFullLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public QuizFullLambda(QuizViewModel2 model, int questionIndex, Continuation kcont) {
        super(2, kcont);
        this.model = model;
        this.index = questionIndex;
    }

    public final QuizViewModel2 model;
    public final int index;

    @Override
    public final Continuation create(Object obj, Continuation kcont) {
        return new QuizFullLambda(this.model, this.index, kcont);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        QuizFullLambda lambda = (QuizFullLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        QuizViewModel2 model = this.model;
        QuizQuestions questions = (QuizQuestions)model.quizListState.getValue();
        // findFirstUnanswered returns a value whose first component must be a Number; only that
        // component is used.
        int firstIndex = ((Number)QuizViewModel2.findFirstUnanswered(questions).getFirst()).intValue();
        int index = this.index;
        // Example: if the first unanswered question sits at 2 and index is 1, the posted result is
        // AnswerResult(2, 1).
        AnswerResult answerResult = new AnswerResult(firstIndex, index);
        model.postAnswerResult(answerResult);
        // The result is posted before advanceQuiz, while the quiz still stands where firstIndex
        // was read.
        model.advanceQuiz();
        ComposeUtils.navigateToRoute(62, "quiz_full", null);
        return Unit.INSTANCE;
    }
}
