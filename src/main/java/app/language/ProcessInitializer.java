/*
 * Coroutine body that installs a new AnalyticsRunnable, built from the stored context with
 * argument 1, as the static ProcessHooks.callback; invoke runs it on a fresh instance from create
 * without suspending.
 */
package app.language;

import android.content.Context;

import app.process.ProcessHooks;
import app.quiz.AnalyticsRunnable;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into each instance that create makes.
     */
    public final Context context;

    public ProcessInitializer(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessInitializer(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProcessInitializer processInitializer = (ProcessInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        processInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        ProcessHooks hooks = ProcessHooks.instance;
        // The field is static, so each run replaces any previously installed callback for the
        // whole process, and the new one keeps a reference to this context.
        ProcessHooks.callback = new AnalyticsRunnable(this.context, 1);
        return Unit.INSTANCE;
    }
}
