/*
 * Resume point for BibleViewModel.queryCurrentChapter. It keeps the call's result, sets the top
 * bit of state, and calls queryCurrentChapter again with itself.
 */
package app.ui8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BibleViewModel viewModel;

    public SaveStateContinuation(BibleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.queryCurrentChapter(this);
    }
}
