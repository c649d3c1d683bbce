/*
 * Saved state for a suspended QuizViewModel2.selectQuestion call. On resume it keeps the result
 * and re-enters selectQuestion with 0 and itself.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationTwo extends ContinuationImpl {
    public QuizViewModel2 stateHolder;
    public int label;
    public Object result;
    /**
     * Unlike StateContinuation, the marker bit is set here in flags, not in label.
     */
    public int flags;
    public final QuizViewModel2 owner;

    public StateContinuationTwo(QuizViewModel2 viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        flags |= 0x80000000;
        return owner.selectQuestion(0, this);
    }
}
