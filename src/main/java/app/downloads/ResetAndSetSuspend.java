/*
 * Coroutine body that sets select-all on the DownloadViewModel to true, clears the busy flag on
 * the DownloadManagerViewModel and sets a MutableState to false. create rebinds the same three
 * objects to a new continuation, and invoke runs the body at once.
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

public final class ResetAndSetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadViewModel $this_loadInitialData;
    public final DownloadManagerViewModel $vmScope;
    public final MutableState $flag;

    public ResetAndSetSuspend(
            DownloadViewModel downloadViewModel, DownloadManagerViewModel downloadManagerViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$this_loadInitialData = downloadViewModel;
        this.$vmScope = downloadManagerViewModel;
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAndSetSuspend(this.$this_loadInitialData, this.$vmScope, this.$flag, continuation);
    }

    /**
     * invoke does not check for COROUTINE_SUSPENDED, because the body has no suspension point and
     * ends by returning Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetAndSetSuspend y = (ResetAndSetSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        y.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // None of the three writes is conditional, so running the body twice leaves the same end
        // state as running it once.
        DownloadViewModel downloadImages = this.$this_loadInitialData;
        downloadImages.setSelectAll(true);
        this.$vmScope.setBusy(false);
        this.$flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
