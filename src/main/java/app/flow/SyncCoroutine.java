/*
 * Coroutine body that, when run, launches FlagEmitterCoroutine for the held PlanDetailViewModel
 * through CoroutineHelpersKt.launchIoIn, using the scope that O_2.j returns for that view model,
 * and then completes with Unit without suspending itself. create pairs the same view model with a
 * new continuation, and invoke creates and runs that copy.
 */
package app.flow;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.O_2;

import app.plan.FlagEmitterCoroutine;
import app.plan.PlanDetailViewModel;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanDetailViewModel state;

    public SyncCoroutine(PlanDetailViewModel planDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = planDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and resumes it with Unit, so calling invoke twice
        // starts FlagEmitterCoroutine twice. The arguments must be a CoroutineScope and a
        // Continuation, or the casts throw.
        return ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanDetailViewModel planDetailViewModel = this.state;
        CoroutineHelpersKt.launchIoIn(O_2.j(planDetailViewModel), new FlagEmitterCoroutine(planDetailViewModel, (Continuation) null));
        return Unit.INSTANCE;
    }
}
