/*
 * Holds the suspended state of DownloadViewModel.updateSelectAll between resumptions, keeping a
 * ListItem in L$0 together with the last result and the label.
 */
package app.downloads;

import app.model.ListItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ListItem L$0;
    public Object result;
    public int label;
    public final DownloadViewModel this$0;

    public LoadContinuation(DownloadViewModel downloadViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters updateSelectAll with this object, so that method reads label and
        // result to continue where it stopped.
        return DownloadViewModel.updateSelectAll(this.this$0, this);
    }
}
