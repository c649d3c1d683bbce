/*
 * Coroutine body that ends playback when the status in statusState is ALL_PLAY_COMPLETE or
 * PLAY_TIME_REACHED. In that case it hides the player bar and calls onFinish with false and true.
 * It shows a toast only for ALL_PLAY_COMPLETE, then resets the shared AudioPlayerManager to IDLE
 * with its timer closed. For any other status it does nothing.
 */
package app.ui8;

import android.content.Context;

import app.ui.ActionDispatcher3;
import app.audio2.AudioPlayerManager;
import app.audio2.PlaybackState;
import app.downloads.TimerOption;
import app.reader.ui.ReaderComposables;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.MutableState;

public final class FinishPlayHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BibleViewModel owner;
    public final ActionDispatcher3 onFinish;
    public final Context context;
    public final MutableState statusState;

    public FinishPlayHandler(BibleViewModel owner, ActionDispatcher3 actionDispatcher3, Context context, MutableState statusState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.onFinish = actionDispatcher3;
        this.context = context;
        this.statusState = statusState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FinishPlayHandler(this.owner, this.onFinish, this.context, this.statusState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FinishPlayHandler job = (FinishPlayHandler) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        MutableState mutableState = this.statusState;
        PlaybackState playbackState = (PlaybackState) mutableState.getValue();
        PlaybackState allPlayComplete = PlaybackState.ALL_PLAY_COMPLETE;
        // The state is read again at each check rather than held once, so later checks see any
        // value written in the meantime.
        if (playbackState == allPlayComplete || ((PlaybackState) mutableState.getValue()) == PlaybackState.PLAY_TIME_REACHED) {
            BibleViewModel bibleViewModel = this.owner;
            Boolean falseValue = Boolean.FALSE;
            kotlinx.coroutines.flow.MutableStateFlow chapterListState = bibleViewModel.getShowPlayerBar();
            // getClass() throws NullPointerException if getShowPlayerBar() returned null, before
            // setValue runs.
            chapterListState.getClass();
            // The player bar (showPlayerBar) is closed before onFinish runs.
            chapterListState.setValue(falseValue);
            this.onFinish.invoke(falseValue, Boolean.TRUE);
            // Re-read after onFinish returns, so the toast depends on the status at that moment.
            // PLAY_TIME_REACHED passes the first test but skips the toast.
            if (((PlaybackState) mutableState.getValue()) == allPlayComplete) {
                ReaderComposables.showToast(this.context);
            }
            AudioPlayerManager audioPlayerManager = AudioPlayerManager.INSTANCE;
            kotlinx.coroutines.flow.MutableStateFlow playStateFlow = audioPlayerManager.playStateFlow;
            PlaybackState idle = PlaybackState.IDLE;
            playStateFlow.getClass();
            // The reset goes to the singleton's playStateFlow, so every collector of that flow
            // sees IDLE.
            playStateFlow.setValue(idle);
            // timerMode is set before updateTimer, so the update runs with the mode already at
            // CLOSE_THE_TIMER.
            audioPlayerManager.timerMode = TimerOption.CLOSE_THE_TIMER;
            audioPlayerManager.updateTimer();
        }
        return ib.x_2.a;
    }
}
