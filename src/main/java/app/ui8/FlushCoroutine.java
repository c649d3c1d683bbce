/*
 * Moves input focus to a captured FocusRequester from inside a coroutine. create makes a new
 * instance bound to the caller's completion. invoke runs the body at once, so requestFocus is
 * called on the calling thread before invoke returns Unit.
 */
package app.ui8;

import app.ui6.AppScreensKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester controller;

    public FlushCoroutine(FocusRequester controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlushCoroutine(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FlushCoroutine coroutine = (FlushCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final  Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        this.controller.requestFocus();
        return Unit.INSTANCE;
    }
}
