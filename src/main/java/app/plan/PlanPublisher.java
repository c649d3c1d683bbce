/*
 * Coroutine body that starts another coroutine. It hands a new PlanStateEmitter, bound to the
 * captured PlanViewModel, to ViewUtilsBase.launch together with that view model's viewModelScope,
 * and returns Unit without waiting for it. create rebuilds the lambda around the same view model
 * for each run, and invoke starts it with Unit. Each run hands over its own PlanStateEmitter
 * instance.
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

public final class PlanPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel $viewModel;

    public PlanPublisher(PlanViewModel planViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = planViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlanPublisher(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlanPublisher)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        PlanViewModel planViewModel = this.$viewModel;
        // Only the view model's own scope is used here, not the scope this body receives in
        // invoke.
        ViewUtilsBase.launch(ViewModelKt.getViewModelScope(planViewModel), new PlanStateEmitter(planViewModel, null));
        return Unit.INSTANCE;
    }
}
