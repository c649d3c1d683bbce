/*
 * A suspend lambda that starts the book load only once for a given MutableState flag. On the first
 * run it sets the flag to true and launches BookLoadCoroutine on the IO helper in the view model's
 * scope. A later run sharing the same state sees true and returns at once. The body never
 * suspends, so each run finishes in one pass.
 */
package app.ui;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import continuation.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstRunCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $flagState;
    public final /* synthetic */ MainViewModel $viewModel;

    public FirstRunCoroutine(MutableState mutableState, MainViewModel mainViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$flagState = mutableState;
        this.$viewModel = mainViewModel;
    }

    @Override // suspending.SuspendLambda
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // Each create returns a new instance with the same captured state and view model, so every
        // run checks the same shared flag.
        return new FirstRunCoroutine(this.$flagState, this.$viewModel, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ((FirstRunCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the flag check, so a failed result passed in is handled before any state
        // changes.
        AppScreensKt.rethrowIfError(result);
        if (((Boolean) this.$flagState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // The flag is set before the launch, so a second run arriving while the load is still
        // going already sees true and skips it.
        this.$flagState.setValue(Boolean.TRUE);
        MainViewModel mainViewModel = this.$viewModel;
        CoroutineHelpersKt.launchIoIn(O_2.j(mainViewModel), new BookLoadCoroutine(mainViewModel, null));
        return Unit.INSTANCE;
    }
}
