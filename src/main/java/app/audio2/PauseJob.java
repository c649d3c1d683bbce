/*
 * Coroutine body that pauses an active download. It cancels the running download job, sets the
 * status to PAUSE, emits a message with the current totals and an IDLE item status, then calls
 * finishDownload. When the downloader is not DOWNLOADING it does nothing, so repeated pause
 * requests have no further effect.
 */
package app.audio2;

import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PauseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDownloader manager;

    public PauseJob(AudioDownloader manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PauseJob pauseJob = new PauseJob(this.manager, completion);
        return pauseJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PauseJob pauseJob = (PauseJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        pauseJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        AudioDownloader downloader = this.manager;
        if (downloader.status == DownloadStatus.DOWNLOADING) {
            Job job = downloader.downloadJob;
            if (job != null) {
                // downloadJob may be null if no job was started; cancel(null) cancels with the
                // default cause.
                job.cancel(null);
            }
            // The status changes before the message and finishDownload, so jobs that check for
            // DOWNLOADING stop emitting from this point.
            downloader.status = DownloadStatus.PAUSE;
            downloader.emitMessage(new DownloadMessage(downloader.totalSize, downloader.downloadedSize, null, 0L, DownloadItemStatus.IDLE, DownloadItemStatus.PAUSE));
            downloader.finishDownload();
        }
        return Unit.INSTANCE;
    }
}
