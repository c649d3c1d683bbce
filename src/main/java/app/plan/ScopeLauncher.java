/*
 * Coroutine body that starts ListLoader for the captured view model on the IO helper in the view
 * model's O_2.j scope, then finishes at once with Unit. The loading runs in the launched job, so
 * this body neither waits for it nor sees its result.
 */
package app.plan;

import androidx.lifecycle.O_2;
import app.util.CoroutineHelpersKt;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel $viewModel;

    public ScopeLauncher(PlanViewModel planViewModel, Continuation continuation) {
        super(2, continuation);
        // Only the view model is captured, so each create call builds a new launcher for the same
        // view model.
        this.$viewModel = planViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopeLauncher(this.$viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ScopeLauncher scopeLauncher = (ScopeLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scopeLauncher.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        PlanViewModel planViewModel = this.$viewModel;
        CoroutineHelpersKt.launchIoIn(O_2.j(planViewModel), new ListLoader(planViewModel, null));
        return Unit.INSTANCE;
    }
}
