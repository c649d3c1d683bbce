/*
 * Coroutine body that adds one audio item to an AudioDownloader's queue and then asks the
 * downloader to start. The item is put at the front of queuedAudios, and its size estimate from
 * AdsHelper.selectTimeValue is added to totalSize, so the totals include it before any bytes
 * arrive. If a download is already running, a progress message with the new totals is emitted so
 * observers see the larger total at once. The job reads and writes the downloader's fields
 * directly.
 */
package app.audio2;

import app.ui5.AdsHelper;
import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddToQueueJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioDownloader manager;
    public final AudioBean item;

    /**
     * The arity of 2 matches the Function2 shape of (scope, completion) that invoke receives.
     */
    public AddToQueueJob(AudioDownloader manager, AudioBean audioBean, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.item = audioBean;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured manager and item into a fresh instance bound to the new
        // continuation; the scope value is not kept.
        AddToQueueJob addToQueueJob = new AddToQueueJob(this.manager, this.item, completion);
        return addToQueueJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance and runs its body straight through, returning Unit
        // whatever invokeSuspend yields.
        AddToQueueJob addToQueueJob = (AddToQueueJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        addToQueueJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        AudioDownloader downloader = this.manager;
        AudioBean audioBean = this.item;
        boolean downloading = true;
        // Queue the item unless it is already queued or being downloaded
        if (!downloader.queuedAudios.contains(audioBean) && !audioBean.equals(downloader.currentAudio)) {
            // totalSize only grows when the item is really enqueued, so a repeated request for a
            // queued or in-progress item is not counted twice.
            downloader.totalSize += AdsHelper.selectTimeValue(audioBean);
            // Index 0 puts the newest request ahead of earlier ones.
            downloader.queuedAudios.add(0, audioBean);
        }
        if (downloader.status != DownloadStatus.DOWNLOADING) {
            downloading = false;
        }
        if (downloading) {
            downloader.emitMessage(new DownloadMessage(downloader.totalSize, downloader.downloadedSize, null, 0L, DownloadItemStatus.DOWNLOADING, DownloadItemStatus.DOWNLOADING));
        }
        // startDownload is called even when the item was a duplicate and nothing was added.
        downloader.startDownload();
        return Unit.INSTANCE;
    }
}
