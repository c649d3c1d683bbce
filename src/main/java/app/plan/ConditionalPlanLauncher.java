/*
 * Coroutine body that checks the captured PlanViewModel2's showDialog state. If it is true, the
 * body passes a new ResetFlowCoroutine to ViewUtilsBase.launch with that view model's
 * viewModelScope; otherwise it does nothing. create copies the view model into a fresh instance
 * per run, and invoke starts it with Unit. This body returns Unit right after handing the child
 * over and does not wait for it.
 */
package app.plan;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import app.ui.util.ViewUtilsBase;
import app.ui6.AppScreensKt;

public final class ConditionalPlanLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 $viewModel;

    public ConditionalPlanLauncher(PlanViewModel2 planViewModel2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = planViewModel2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new ConditionalPlanLauncher(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConditionalPlanLauncher)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        PlanViewModel2 planViewModel2 = this.$viewModel;
        // showDialog is read once, when the body runs, so a later switch to true does not start
        // the reset through this run.
        if(((Boolean)planViewModel2.showDialog.getValue()).booleanValue()) {
            ViewUtilsBase.launch(ViewModelKt.getViewModelScope(planViewModel2), new ResetFlowCoroutine(planViewModel2, null));
        }
        return Unit.INSTANCE;
    }
}
