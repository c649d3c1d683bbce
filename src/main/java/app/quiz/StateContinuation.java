/*
 * Saved state for a suspended QuizViewModel2.showResultThenAdvance call. When resumed, it stores
 * the incoming result and calls back into that method with itself.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    /**
     * The constructor does not set this field; only owner is fixed when the object is built.
     */
    public QuizViewModel2 stateHolder;
    public Object result;
    public int label;
    public final QuizViewModel2 owner;

    public StateContinuation(QuizViewModel2 viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return owner.showResultThenAdvance(this);
    }
}
