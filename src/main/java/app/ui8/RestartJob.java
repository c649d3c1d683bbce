/*
 * Coroutine body that restarts the owner's page loading with the width and height from two states.
 * It cancels any job stored in the owner's jobHandle and launches a new PageLoadCollector through
 * CoroutineHelpersKt.launchDefaultIn. It keeps the new job in jobHandle, then writes the height
 * value into widthState.
 */
package app.ui8;

import app.ui6.AppScreensKt;
import app.util.CoroutineHelpersKt;
import androidx.compose.runtime.MutableState;

public final class RestartJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BibleViewModel owner;
    public final MutableState widthState;
    public final MutableState heightState;

    public RestartJob(MutableState widthState, MutableState heightState, kotlin.coroutines.Continuation completion, BibleViewModel owner) {
        super(2, completion);
        this.owner = owner;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RestartJob(this.widthState, this.heightState, completion, this.owner);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RestartJob job = (RestartJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        int width = ((Number) this.widthState.getValue()).intValue();
        BibleViewModel bibleViewModel = this.owner;
        int height = ((Number) this.heightState.getValue()).intValue();
        // Storing each new job in jobHandle lets the next run cancel the collector started by the
        // run before. A null handle just skips the cancel.
        kotlinx.coroutines.Job job = bibleViewModel.jobHandle;
        if (job != null) {
            job.cancel(null);
        }
        bibleViewModel.jobHandle = CoroutineHelpersKt.launchDefaultIn(androidx.lifecycle.O_2.j(bibleViewModel), new PageLoadCollector(bibleViewModel, width, height, null));
        // Width and height are captured before this write, so the collector gets the old pair.
        // With width 3 and height 5, the collector starts with (3, 5) and widthState is left at 5.
        this.widthState.setValue(Integer.valueOf(((Number) this.heightState.getValue()).intValue()));
        return ib.x_2.a;
    }
}
