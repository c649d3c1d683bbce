/*
 * Coroutine body that tells observers of an AudioDownloader that one item's download has ended. It
 * emits a message with the current totals, the item, and COMPLETE or FAILED depending on success,
 * while the overall status is reported as DOWNLOADING. Nothing is emitted once the downloader has
 * left DOWNLOADING, so a pause or stop is not followed by a completion message.
 */
package app.audio2;

import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FinishJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDownloader manager;
    public final AudioBean item;
    public final boolean success;

    public FinishJob(AudioDownloader manager, AudioBean audioBean, boolean success, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.item = audioBean;
        this.success = success;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FinishJob finishJob = new FinishJob(this.manager, this.item, this.success, completion);
        return finishJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FinishJob finishJob = (FinishJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        finishJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        AudioDownloader downloader = this.manager;
        // Guard: a job that was scheduled before a pause finds another status here and exits
        // without emitting.
        if (downloader.status != DownloadStatus.DOWNLOADING) {
            return Unit.INSTANCE;
        }
        AudioBean audioBean = this.item;
        DownloadItemStatus downloadItemStatus = this.success ? DownloadItemStatus.COMPLETE : DownloadItemStatus.FAILED;
        // The per-item byte count is 0 because this message marks the item's end, not its
        // progress.
        downloader.emitMessage(new DownloadMessage(downloader.totalSize, downloader.downloadedSize, audioBean, 0L, downloadItemStatus, DownloadItemStatus.DOWNLOADING));
        return Unit.INSTANCE;
    }
}
