/*
 * Coroutine body that starts the plan selection load while the load state is waiting and no start
 * is pending. It reads the code of the LoadState in $flagState. When that code is -1 and $pending
 * is false, it launches PlanSelectionEmitter on the IO helper in the view model's O_2.j scope,
 * then sets $pending to true so later runs skip the launch.
 */
package app.plan;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IdleStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $flagState;

    public final MutableState $pending;
    public final PlanViewModel2 viewModel2;

    public IdleStateCoroutine(PlanViewModel2 viewModel2, MutableState flagState, MutableState pending, Continuation continuation) {
        super(2, continuation);
        this.$flagState = flagState;
        this.$pending = pending;
        this.viewModel2 = viewModel2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new IdleStateCoroutine(this.viewModel2, this.$flagState, this.$pending, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        IdleStateCoroutine idleStateCoroutine = (IdleStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        idleStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The state counts as waiting only when its raw code equals -1; the IDLE constant read on
        // the next line takes no part in the check.
        int code = ((LoadState) this.$flagState.getValue()).code;
        LoadState loadState = LoadState.IDLE;
        if (code == -1) {
            MutableState mutableState = this.$pending;

            // Unboxing in the check throws if $pending holds null, so the caller must seed it with
            // a Boolean.
            Boolean bool = (Boolean) mutableState.getValue();
            if (!  bool) {
                PlanViewModel2 viewModel2 = this.viewModel2;
                CoroutineHelpersKt.launchIoIn(O_2.j(viewModel2), new PlanSelectionEmitter(viewModel2, null));
                // Set right after launching, on the same thread, so the flag flips before the
                // launched job may run; a second run with the same state then does nothing.
                mutableState.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
