/*
 * Coroutine body that starts the timer computation only when no countdown is active. If
 * remainingTime holds the Long.MIN_VALUE marker, it calls updateTimer. Otherwise it leaves the
 * running countdown untouched, so the remaining time is not reset.
 */
package app.audio2;

import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetDurationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerManager player;

    public ResetDurationJob(AudioPlayerManager player, Continuation completion) {
        super(2, completion);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResetDurationJob resetDurationJob = new ResetDurationJob(this.player, completion);
        return resetDurationJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetDurationJob resetDurationJob = (ResetDurationJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetDurationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // Long.MIN_VALUE is the value that ProgressTickJob also treats as meaning no countdown.
        if (this.player.remainingTime == Long.MIN_VALUE) {
            this.player.updateTimer();
        }
        return Unit.INSTANCE;
    }
}
