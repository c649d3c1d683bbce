package app.ui8;

import app.ui6.AppScreensKt;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that copies the current progress count into the view model's font size.
 */
public final class ProgressSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final BibleViewModel owner;
    public final MutableState progressState;

    public ProgressSync(BibleViewModel owner, MutableState progressState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.progressState = progressState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ProgressSync(this.owner, this.progressState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh job around the given completion and runs its body at once; the
        // body never suspends, so the unit value is returned directly.
        ProgressSync job = (ProgressSync) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ib.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // The count is read when the job runs, not when it is created. The state must hold a
        // ProgressInfo or the cast fails.
        this.owner.setFontSize(((ProgressInfo) this.progressState.getValue()).count);
        return ib.x_2.a;
    }
}
