package app.audio2;

import app.timer.ui.TimerComposables;
import app.ui.util.ViewUtilsBase;
import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body for one countdown tick; invoke runs it at once, ignores its result and returns
 * Unit.
 */
public final class ProgressTickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerManager player;

    public ProgressTickJob(AudioPlayerManager player, Continuation completion) {
        super(2, completion);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProgressTickJob progressTickJob = new ProgressTickJob(this.player, completion);
        return progressTickJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProgressTickJob progressTickJob = (ProgressTickJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        progressTickJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // Count the timer down by one second and publish the new value
        if (TimerComposables.isNotCloseOption(this.player.timerMode) && this.player.remainingTime != Long.MIN_VALUE) {
            AudioPlayerManager audioPlayer = this.player;
            // For example, 60000 ms becomes 59000 ms; no lower bound is applied here.
            long remaining = audioPlayer.remainingTime - 1000;
            audioPlayer.remainingTime = remaining;
            // The displayed value is computed from the new remaining time and handed to
            // TimerUpdateJob in the player's scope.
            ViewUtilsBase.launchIo(audioPlayer.scope, new TimerUpdateJob(TimerComposables.getRemainingTime(audioPlayer.timerMode, remaining, audioPlayer.getService()), audioPlayer, null));
        }
        return Unit.INSTANCE;
    }
}
