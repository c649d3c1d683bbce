/*
 * Holds the resume state for GuideViewModel.showErrorMessage. When resumed, it stores the result,
 * sets the sign bit of label, and calls showErrorMessage again with null arguments and itself as
 * the continuation.
 */
package app.guide;

import app.aichat2.ChatApiException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GuideViewModel owner;
    public ChatApiException source;
    public GuideViewModel viewModel;

    public ResumeContinuation(GuideViewModel guideViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = guideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits, e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return GuideViewModel.showErrorMessage(this.owner, null, null, this);
    }
}
