/*
 * Coroutine body that records one written chunk of a download. It adds the chunk size to the
 * downloader's downloadedSize and emits a message with the totals, the item and its byte position.
 * Nothing changes once the downloader has left DOWNLOADING, so chunks that finish after a pause
 * are not counted.
 */
package app.audio2;

import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDownloader manager;
    /**
     * Size of the chunk just written; it is added to the running downloadedSize.
     */
    public final int bytesWritten;
    public final AudioBean item;
    /**
     * Byte position reached within this item, sent as the per-item figure in the message.
     */
    public final long bytesRead;

    public ProgressUpdateJob(AudioDownloader manager, int bytesWritten, AudioBean audioBean, long bytesRead, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.bytesWritten = bytesWritten;
        this.item = audioBean;
        this.bytesRead = bytesRead;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressUpdateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProgressUpdateJob progressUpdateJob = new ProgressUpdateJob(this.manager, this.bytesWritten, this.item, this.bytesRead, completion);
        return progressUpdateJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        AudioDownloader downloader = this.manager;
        if (downloader.status != DownloadStatus.DOWNLOADING) {
            return Unit.INSTANCE;
        }
        // For example, downloadedSize 4096 with a 1024-byte chunk becomes 5120, and that new
        // figure goes into the message.
        downloader.downloadedSize += (long) this.bytesWritten;
        downloader.emitMessage(new DownloadMessage(downloader.totalSize, downloader.downloadedSize, this.item, this.bytesRead, DownloadItemStatus.DOWNLOADING, DownloadItemStatus.DOWNLOADING));
        return Unit.INSTANCE;
    }
}
