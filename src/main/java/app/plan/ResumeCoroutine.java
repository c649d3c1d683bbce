/*
 * Suspend lambda that starts a LoadListCoroutine for its PlanViewModel with the flag true, through
 * CoroutineHelpersKt.launchIoIn with O_2.j of that view model. It returns Unit at once and does
 * not wait for the load. create() copies the lambda onto a new continuation and invoke() runs it
 * straight away. No step suspends, so the launch happens in one pass after the resume value goes
 * through AppScreensKt.rethrowIfError.
 */
package app.plan;

import androidx.lifecycle.O_2;

import app.ui6.AppScreensKt;
import app.util.CoroutineHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel $viewModel;

    public ResumeCoroutine(PlanViewModel planViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = planViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResumeCoroutine(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanViewModel planViewModel = this.$viewModel;
        CoroutineHelpersKt.launchIoIn(O_2.j(planViewModel), new LoadListCoroutine(planViewModel, true, null));
        return Unit.INSTANCE;
    }
}
