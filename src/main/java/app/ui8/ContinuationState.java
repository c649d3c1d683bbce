/*
 * Continuation record for BibleViewModel.emitChapterList. When resumed, it stores the incoming
 * result, sets the top bit of label and calls emitChapterList again with 0 and itself.
 */
package app.ui8;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BibleViewModel viewModel;
    public Object result;
    public int label;
    public final BibleViewModel viewModel2;

    public ContinuationState(BibleViewModel bibleViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel2 = bibleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label and sets only the sign bit, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return BibleViewModel.emitChapterList(this.viewModel2, 0, this);
    }
}
