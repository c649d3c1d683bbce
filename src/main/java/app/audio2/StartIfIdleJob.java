/*
 * Coroutine body that calls AudioPlayerManager.unlockTimer only while playback is IDLE or PAUSE,
 * and does nothing in any other state. Its completion type is Continuation2, so create and invoke
 * cast to it, and any other continuation fails the cast.
 */
package app.audio2;

import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Continuation2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class StartIfIdleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerManager player;

    public StartIfIdleJob(AudioPlayerManager player, Continuation2 completion) {
        super(2, completion);
        this.player = player;
    }

    @Override
    public final Continuation2 create(Object value, Continuation<?> completion) {
        StartIfIdleJob startIfIdleJob = new StartIfIdleJob(this.player, (Continuation2) completion);
        return startIfIdleJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StartIfIdleJob startIfIdleJob = (StartIfIdleJob) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        startIfIdleJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        PlaybackState playbackState = this.player.playState;
        // Only the idle and paused states unlock the timer.
        if (playbackState == PlaybackState.IDLE || playbackState == PlaybackState.PAUSE) {
            AudioPlayerManager.unlockTimer(this.player);
        }
        return Unit.INSTANCE;
    }
}
