package app.language;

import androidx.compose.runtime.MutableState;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sets the given state to 1.0f on each run and never suspends.
 */
public final class AlphaReset extends SuspendLambda implements Function2 {
    public final MutableState visibilityState;

    public AlphaReset(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.visibilityState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlphaReset(this.visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a new instance through create; all copies share the same state
        // object.
        AlphaReset alphaReset = (AlphaReset) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        alphaReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The value is a boxed Float, so readers of this state must cast it to Float.
        this.visibilityState.setValue(Float.valueOf(1.0f));
        return Unit.INSTANCE;
    }
}
