package app.quiz3;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link QuizView#buildView}; keeps the locals that live across suspension points.
 */
public final class StateContinuation extends ContinuationImpl {
    public final QuizView outer;
    public QuizView presenter;
    public int startIndex;
    public int endIndex;
    public Context context;
    public Object result;
    public int resultFlags;

    public StateContinuation(QuizView quizView, ContinuationImpl continuation) {
        super(continuation);
        this.outer = quizView;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; buildView is re-entered with the saved context and reads
        // its state from these fields.
        this.resultFlags |= Integer.MIN_VALUE;
        return outer.buildView(this.context, this);
    }
}
