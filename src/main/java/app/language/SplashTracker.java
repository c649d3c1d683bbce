/*
 * Coroutine body that records a splash_show analytics event under first_process when the context
 * is a legacy version, and under all_user whatever the version. Both are skipped when the context
 * is null, and invoke runs the body on a fresh instance from create without suspending.
 */
package app.language;

import android.content.Context;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SplashTracker(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashTracker(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashTracker splashTracker = (SplashTracker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        splashTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        Context context = this.context;
        if (context != null) {
            // Each event has its own try block, so an exception from the version check or the
            // first event is printed and swallowed and the all_user event is still attempted.
            try {
                if (AppScreensKt.isLegacyVersion(context)) {
                    androidx.work.A_2.k0(context, "first_process", "splash_show");
                }
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        }
        if (context != null) {
            try {
                androidx.work.A_2.k0(context, "all_user", "splash_show");
            } catch (Exception e9) {
                e9.printStackTrace();
            }
        }
        // Exceptions caught from either event are not propagated to the caller.
        return Unit.INSTANCE;
    }
}
