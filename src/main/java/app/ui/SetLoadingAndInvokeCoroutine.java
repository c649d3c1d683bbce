/*
 * Sets loadingState to true and then calls action, as one coroutine body that completes in a
 * single step. create copies the state and the action into a fresh instance for each start, and
 * invoke runs that instance's body at once with Unit.
 */
package app.ui;

import app.ui6.AppScreensKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SetLoadingAndInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;
    public final Function0 action;

    public SetLoadingAndInvokeCoroutine(MutableState mutableState, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.loadingState = mutableState;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The continuation goes in the middle position, matching the constructor's parameter
        // order.
        return new SetLoadingAndInvokeCoroutine(this.loadingState, continuation, this.action);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetLoadingAndInvokeCoroutine setLoadingAndInvokeCoroutine = (SetLoadingAndInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setLoadingAndInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The state is set before the action runs, so the action and anything reading the state
        // already see loading switched on.
        this.loadingState.setValue(Boolean.TRUE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
