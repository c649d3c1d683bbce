/*
 * Coroutine body that reports whether the audio file for the player's current item already exists
 * on disk. It reads the current item from AudioPlayerManager, builds its path with
 * AdsHelper.buildAudioFileName and returns File.exists. Unlike the jobs that always return Unit,
 * its invoke returns that Boolean to the caller.
 */
package app.audio2;

import app.ui5.AdsHelper;
import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileExistsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerManager player;

    public FileExistsJob(AudioPlayerManager player, Continuation completion) {
        super(2, completion);
        this.player = player;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is returned here, not dropped, because it carries the
        // existence check.
        return ((FileExistsJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FileExistsJob fileExistsJob = new FileExistsJob(this.player, completion);
        return fileExistsJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        AudioBean currentAudio = this.player.getCurrentAudio();
        return new File(AdsHelper.buildAudioFileName(currentAudio)).exists();
    }
}
