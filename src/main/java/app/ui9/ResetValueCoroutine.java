/*
 * Sets valueState back to 0.0f each time it is invoked as a three-argument suspend function.
 */
package app.ui9;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResetValueCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MutableState valueState;


    public ResetValueCoroutine(MutableState state, Continuation callback) {
        // Arity 3 matches Function3, whose arguments are the scope, a k0.c_2 value and the
        // continuation.
        super(3, callback);
        this.valueState = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppScreensKt.rethrowIfError(result);
        this.valueState.setValue(0.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // The casts fix the argument types: a CoroutineScope first and a k0.c_2 second, otherwise
        // a ClassCastException is thrown.
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        long offset = ((k0.c_2) o2).a;
        Continuation callback = (Continuation) o3;
        // A new instance is built directly and run synchronously, so the reset is finished before
        // invoke returns.
        ResetValueCoroutine coroutine = new ResetValueCoroutine(this.valueState, callback);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
