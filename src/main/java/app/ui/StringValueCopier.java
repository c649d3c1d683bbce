/*
 * Coroutine that copies the current value of one state holder into another once per run, then
 * finishes with Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StringValueCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState source;
    public final MutableState target;

    public StringValueCopier(MutableState source, MutableState target, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StringValueCopier(this.source, this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance, discards invokeSuspend's result and returns Unit.
        StringValueCopier copier = (StringValueCopier) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui6.AppScreensKt.rethrowIfError(result);
        // The value is read when the body runs, not when the coroutine is created, so the latest
        // source value is copied. A non-String value throws ClassCastException, and null is copied
        // as null.
        String value = (String) this.source.getValue();
        this.target.setValue(value);
        return Unit.INSTANCE;
    }
}
