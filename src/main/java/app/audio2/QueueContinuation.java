/*
 * Continuation for the suspended AudioDownloader.loadBaseUrls call. It keeps the manager and the
 * last result across suspension. On resume, it flags the label and calls loadBaseUrls again with
 * itself.
 */
package app.audio2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueueContinuation extends ContinuationImpl {
    public AudioDownloader manager;
    public Object result;
    public int label;
    public final AudioDownloader owner;

    public QueueContinuation(AudioDownloader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return AudioDownloader.loadBaseUrls(this.owner, this);
    }
}
