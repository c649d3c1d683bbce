/*
 * Coroutine body that clears the busy flag on a DownloadManagerViewModel and then sets a
 * MutableState to false, with no suspension in between. create binds the same view model and state
 * to a new continuation; invoke builds one and runs the body immediately, returning Unit.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadManagerViewModel $vmScope;
    public final MutableState $flag;

    public ResetFlagSuspend(DownloadManagerViewModel downloadManagerViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$vmScope = downloadManagerViewModel;
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagSuspend(this.$vmScope, this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagSuspend flag = (ResetFlagSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Unlike ResetAndSetSuspend, it does not touch any DownloadViewModel select-all state;
        // these two writes are all it does.
        this.$vmScope.setBusy(false);
        this.$flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
