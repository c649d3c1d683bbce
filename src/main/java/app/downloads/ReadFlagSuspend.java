/*
 * Coroutine body that checks a Boolean State and, when it is true, launches an UpdateItemsAction
 * for the DownloadViewModel on that view model's viewModelScope. create builds a copy bound to the
 * same view model and state, and invoke runs the body at once and returns Unit.
 */
package app.downloads;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State $pendingLoad;

    public final DownloadViewModel this$0;

    public ReadFlagSuspend(DownloadViewModel downloadViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.this$0 = downloadViewModel;
        this.$pendingLoad = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadFlagSuspend(this.this$0, this.$pendingLoad, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadFlagSuspend n = (ReadFlagSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        n.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The State's value is read when the body runs, not when the coroutine is created. If it
        // is false, nothing is launched, and a null value makes the unboxing throw
        // NullPointerException.
        if (((Boolean) this.$pendingLoad.getValue()).booleanValue()) {
            DownloadViewModel downloadViewModel = this.this$0;
            CoroutineHelpersKt.launchIoIn(
                    ViewModelKt.getViewModelScope(downloadViewModel),
                    new UpdateItemsAction(downloadViewModel, false, null));
        }
        return Unit.INSTANCE;
    }
}
