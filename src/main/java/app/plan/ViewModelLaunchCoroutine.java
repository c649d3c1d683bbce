/*
 * Coroutine body that hands a new FlowForwarder for a PlanViewModel to b_2.launchIo and then
 * returns. create builds a new instance around the same view model for each launch. invoke runs
 * the body immediately, discards its result and returns Unit.
 */
package app.plan;

import androidx.lifecycle.O_2;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.util.b_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewModelLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel viewModel;

    public ViewModelLaunchCoroutine(PlanViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelLaunchCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh instance from create is the one whose body runs; this receiver only serves as
        // the template.
        ViewModelLaunchCoroutine coroutine = (ViewModelLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanViewModel planViewModel = viewModel;
        // O_2.j(planViewModel) goes to launchIo as its first argument. FlowForwarder gets the same
        // view model and a null continuation. The body has no suspension point, so it returns Unit
        // as soon as launchIo returns.
        b_2.launchIo(O_2.j(planViewModel), new FlowForwarder(planViewModel, null));
        return Unit.INSTANCE;
    }
}
