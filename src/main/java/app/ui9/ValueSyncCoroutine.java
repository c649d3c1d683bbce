package app.ui9;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui6.AppScreensKt;
import androidx.compose.runtime.State;

/**
 * Each time it runs, sends the sum of two state values to the callback.
 */
public final class ValueSyncCoroutine extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final State sizeSource;
    public final MutableState dpState;


    public ValueSyncCoroutine(Function1 callback, State sizeSource, MutableState dpState, Continuation callback2) {
        super(2, callback2);
        this.callback = callback;
        this.sizeSource = sizeSource;
        this.dpState = dpState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppScreensKt.rethrowIfError(result);
        // Both states must hold Numbers. The int sum wraps on overflow, so Integer.MAX_VALUE plus
        // 1 gives Integer.MIN_VALUE.
        int sizePx = ((Number) this.sizeSource.getValue()).intValue() + zb.a_2.d1(((Number) this.dpState.getValue()).floatValue());
        Integer p_count = sizePx;

        // The callback receives a boxed Integer.
        this.callback.invoke(p_count);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Continuation callback = (Continuation) o2;
        ValueSyncCoroutine coroutine = (ValueSyncCoroutine) create((CoroutineScope) o1, callback);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p_dpState, Continuation callback) {
        return new ValueSyncCoroutine(this.callback, this.sizeSource, this.dpState, callback);
    }
}
