/*
 * Coroutine body that calls the stored callback with Boolean.TRUE once per run. invoke builds a
 * fresh instance with create and runs it at once, so the callback fires before invoke returns.
 */
package app.language;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResultNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value the callback returns is ignored.
     */
    public final Function1 callback;

    public ResultNotifier(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultNotifier resultNotifier = (ResultNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result reaches rethrowIfError first, before the callback is called.
        AppScreensKt.rethrowIfError(obj);
        Boolean bool = Boolean.TRUE;
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
