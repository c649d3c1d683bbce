/*
 * Suspend lambda that hands its String array to $callback.a once and returns Unit. create() builds
 * a copy holding the same callback and array, and invoke() runs it at once. Nothing in
 * invokeSuspend suspends, so the call happens in the same pass, right after the resume value goes
 * through AppScreensKt.rethrowIfError.
 */
package app.plan;

import app.ui6.AppScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final e.g_2 $callback;
    public final String[] $names;

    public ResultCoroutine(e.g_2 activityResultLauncher, String[] strArr, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = activityResultLauncher;
        this.$names = strArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResultCoroutine(this.$callback, this.$names, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        this.$callback.a(this.$names);
        return Unit.INSTANCE;
    }
}
