/*
 * A one-shot coroutine body that sets a captured Compose state to the float 1.0f. create copies
 * the state into a fresh instance bound to the new continuation, invoke chains create and
 * invokeSuspend, and invokeSuspend does the write without ever suspending.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlphaFadeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState alphaState;

    public AlphaFadeJob(MutableState mutableState,
                        Continuation continuation2) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation2);
        this.alphaState = mutableState;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new AlphaFadeJob(this.alphaState,
                continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return
                ((AlphaFadeJob) create((CoroutineScope) obj,
                        (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the write, so whatever it does with the incoming result happens first on
        // every resume.
        AppScreensKt.rethrowIfError(obj);
        this.alphaState.setValue(1.0f);
        return Unit.INSTANCE;
    }
}
