/*
 * Keeps the suspended state of DownloadViewModel.collectAllItems between resumptions, holding a
 * MutableStateFlow in L$0 alongside the result and label.
 */
package app.downloads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.MutableStateFlow L$0;
    public Object result;
    public int label;
    public final DownloadViewModel this$0;

    public SaveContinuation(DownloadViewModel downloadViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Resuming calls collectAllItems again with this continuation, which lets it continue from
        // the stored label.
        return DownloadViewModel.collectAllItems(this.this$0, this);
    }
}
