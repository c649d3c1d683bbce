/*
 * Suspend lambda that starts a ResultLoader for its PlanViewModel2 through
 * CoroutineHelpersKt.launchIoIn, passing O_2.j of that view model as the first argument. It then
 * returns Unit without waiting for the loader. create() copies the lambda onto a new continuation,
 * and invoke() runs it right away. No step suspends, so a single pass of invokeSuspend does all
 * the work, after the resume value goes through AppScreensKt.rethrowIfError.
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

public final class LoadViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 $viewModel;

    public LoadViewModelCoroutine(PlanViewModel2 planViewModel2, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = planViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadViewModelCoroutine(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadViewModelCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanViewModel2 planViewModel2 = this.$viewModel;
        CoroutineHelpersKt.launchIoIn(O_2.j(planViewModel2), new ResultLoader(planViewModel2, null));
        return Unit.INSTANCE;
    }
}
