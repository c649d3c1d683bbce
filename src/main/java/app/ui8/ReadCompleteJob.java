/*
 * A coroutine body that sets the shared progress state to 1.0 and the view model's bookmarkState
 * to false. It has no suspension point, so it finishes in one step.
 */
package app.ui8;

import kotlinx.coroutines.CoroutineScope;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class ReadCompleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState progress;
    public final BibleViewModel viewModel;

    public ReadCompleteJob(BibleViewModel viewModel, MutableState progress, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance sharing the same view model and progress state; invoke
        // builds one and runs its body right away.
        return new ReadCompleteJob(this.viewModel, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ReadCompleteJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppScreensKt.rethrowIfError(obj);
        this.progress.setValue(Float.valueOf(1.0f));
        this.viewModel.bookmarkState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
