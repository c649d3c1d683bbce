/*
 * Starts the quiz reset job only while a shared Boolean state is false. On each run it reads the
 * state; if it is false, it launches QuizResetEmitter through CoroutineHelpersKt.launchIo on
 * O_2.j(viewModel) and then sets the state to true.
 */
package app.quiz;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class LaunchOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with the caller. Its value must be a non-null Boolean, or the unboxing in
     * invokeSuspend throws.
     */
    public final MutableState flow;
    public final QuizViewModel viewModel;

    public LaunchOnceCoroutine(QuizViewModel viewModel, MutableState flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MutableState flow = this.flow;
        return new LaunchOnceCoroutine(viewModel, flow, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LaunchOnceCoroutine coroutine = (LaunchOnceCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(o);
        MutableState flow = this.flow;
        boolean booleanValue = (Boolean) flow.getValue();
        Unit unit = Unit.INSTANCE;
        // Once the state is true, later runs return without launching, so another launch happens
        // only if something sets it back to false.
        if (booleanValue) {
            return unit;
        }
        QuizViewModel viewModel = this.viewModel;
        // The flag is set only after launchIo returns. If launchIo throws, the flag stays false
        // and a later run will try again.
        CoroutineHelpersKt.launchIo(O_2.j(viewModel), (scope, continuation) -> QuizResetEmitterKt.QuizResetEmitter(viewModel, continuation));
        flow.setValue(Boolean.TRUE);
        return unit;
    }
}
