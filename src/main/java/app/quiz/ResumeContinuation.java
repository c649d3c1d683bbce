/*
 * Holds the resumed value and a label, and passes this same object back into
 * QuizViewModel2.fetchQuizState when it resumes.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation used while QuizViewModel2.fetchQuizState is suspended.
public final class ResumeContinuation extends ContinuationImpl {
    public QuizViewModel2 holder;
    public Object result;
    public int label;
    public final QuizViewModel2 model;

    public ResumeContinuation(QuizViewModel2 holder, ContinuationImpl kcont) {
        super(kcont);
        this.model = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the top bit of label before handing this object back to
        // fetchQuizState.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return QuizViewModel2.fetchQuizState(this.model, this);
    }
}
