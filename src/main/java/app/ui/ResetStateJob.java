/*
 * A one-shot coroutine body that puts three Compose states back to their resting values and then
 * reports FALSE through a callback. The content and pager states go to 1.0f and the scale state
 * goes to 0 dp; the callback is invoked only after all three writes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A one-argument callback, invoked with FALSE at the end of each run.
     */
    public final Function1 alphaState;
    public final MutableState contentState;
    public final MutableState scaleState;
    public final MutableState pagerState;

    public ResetStateJob(Function1 function1, MutableState mutableState,
                         MutableState mutableState2, MutableState mutableState3,
                         Continuation continuation2) {
        super(2, continuation2);
        this.alphaState = function1;
        this.contentState = mutableState;
        this.scaleState = mutableState2;
        this.pagerState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation2) {
        return new ResetStateJob(this.alphaState,
                this.contentState, this.scaleState, this.pagerState,
                continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return
                ((ResetStateJob) create((CoroutineScope) obj,
                        (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The three writes come first, so any reader already sees the reset values when the
        // callback fires.
        this.contentState.setValue(1.0f);
        // The scale state takes a dp value, unlike the two float states around it.
        this.scaleState.setValue(T0.DpBox.dp(0));
        this.pagerState.setValue(1.0f);
        this.alphaState.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
