/*
 * A coroutine body that sets the player's timerEnd to a given time. create copies the captured
 * time and player into a new instance bound to the completion, and invoke builds that instance and
 * runs invokeSuspend at once; invokeSuspend never suspends, so invoke returns Unit directly.
 */
package app.audio2;

import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Publishes the sleep timer's shown time on timerEnd after a countdown tick (a state flow, so the
 * value is set without suspending).
 */
public final class TimerUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long time;
    public final AudioPlayerManager player;

    public TimerUpdateJob(long time, AudioPlayerManager player, Continuation completion) {
        super(2, completion);
        this.time = time;
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimerUpdateJob(this.time, this.player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance, so one TimerUpdateJob can be started more than once
        // without sharing a continuation.
        TimerUpdateJob timerUpdateJob = (TimerUpdateJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        timerUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        this.player.getTimerEnd().setValue(this.time);
        return Unit.INSTANCE;
    }
}
