/*
 * Coroutine body that shows a short toast with a fixed string resource, using the application
 * context. It captures no state, so create only builds a new instance with arity 2 around the
 * given continuation.
 */
package app.audio2;

import android.widget.Toast;
import app.analytics.AppGlobals;
import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShowToastJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowToastJob showToastJob = (ShowToastJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        showToastJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowToastJob(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        // A duration of 0 is Toast.LENGTH_SHORT. Toast needs a thread with a Looper, so this body
        // has to run on such a thread.
        Toast.makeText(AppGlobals.getAppContext(), 2131952186, 0).show();
        return Unit.INSTANCE;
    }
}
