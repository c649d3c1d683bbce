/*
 * Coroutine body that reads the lifecycle event held in a MutableState and, only when that event
 * equals n_2.ON_RESUME, starts StartupCheckCoroutine for the MainViewModel through
 * CoroutineHelpersKt.launchIoIn, in the scope that O_2.j returns for the view model. It never
 * suspends. create copies both captured references onto a new continuation, and invoke builds and
 * runs such a copy.
 */
package app.flow;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.O_2;

import app.bible.bean.Holder;
import app.callbacks.LambdaDispatcher;
import app.startup.MainViewModel;
import app.startup.StartupCheckCoroutine;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel scope;
    public final MutableState stateFlow;

    public ResumeCoroutine(MainViewModel mainViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.scope = mainViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeCoroutine(this.scope, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The state is read once, at the moment the body runs; a later change to the event does
        // not rerun this check. The stored value must be a Holder, or the cast throws.
        if (((Holder) this.stateFlow.getValue()).event == androidx.lifecycle.n_2.ON_RESUME) {
            // A new LambdaDispatcher, built with the argument 24, is created for each launch and
            // handed to StartupCheckCoroutine together with the view model.
            LambdaDispatcher dispatcher = new LambdaDispatcher(24);
            MainViewModel mainViewModel = this.scope;
            CoroutineHelpersKt.launchIoIn(O_2.j(mainViewModel), new StartupCheckCoroutine(mainViewModel, dispatcher, (Continuation) null));
        }
        return Unit.INSTANCE;
    }
}
