/*
 * A one-shot coroutine body that hands a captured SystemUiController to s5.a_2.a, together with
 * l0.t_2.g and true, and then finishes with Unit. Each run comes from create, which builds a fresh
 * instance around the same controller, and invokeSuspend never suspends.
 */
package app.ui;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyTimeoutJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final com.google.accompanist.systemuicontroller.SystemUiController timer;

    public ApplyTimeoutJob(com.google.accompanist.systemuicontroller.SystemUiController timerController, Continuation continuation2) {
        super(2, continuation2);
        this.timer = timerController;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        // The scope argument is not kept; only the controller and the new continuation carry over.
        return new ApplyTimeoutJob(this.timer,
                continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return
                ((ApplyTimeoutJob) create((CoroutineScope) obj,
                        (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called with the incoming result ahead of the call below, so it runs first on every
        // resume.
        AppScreensKt.rethrowIfError(obj);
        s5.a_2.a(this.timer,
                l0.t_2.g, true);
        return Unit.INSTANCE;
    }
}
