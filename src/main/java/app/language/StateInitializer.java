/*
 * Coroutine body that puts three MutableStates into their starting values: alphaState to 1.0f,
 * startState to the 8 dp value and endState to the 24 dp value made by T0.DpBox.dp. invoke runs it
 * on a fresh instance from create without suspending.
 */
package app.language;

import androidx.compose.runtime.MutableState;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState alphaState;
    public final MutableState startState;
    public final MutableState endState;

    /**
     * Argument order maps straight to fields: first alphaState, second startState, third endState,
     * so swapping them at a call site swaps which state gets which value.
     */
    public StateInitializer(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.alphaState = mutableState;
        this.startState = mutableState2;
        this.endState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateInitializer(this.alphaState, this.startState, this.endState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateInitializer stateInitializer = (StateInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The three writes happen in this order within one run, and nothing suspends between them.
        this.alphaState.setValue(Float.valueOf(1.0f));
        this.startState.setValue(T0.DpBox.dp(8));
        this.endState.setValue(T0.DpBox.dp(24));
        return Unit.INSTANCE;
    }
}
