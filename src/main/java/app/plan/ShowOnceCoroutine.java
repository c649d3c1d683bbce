/*
 * Suspend lambda that starts YearPlanGuideJob for a PlanViewModel at most once per state holder.
 * The Boolean in $adShown$delegate gates the launch and is set to true right after it.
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
import androidx.compose.runtime.MutableState;

public final class ShowOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $adShown$delegate;
    public final PlanViewModel $viewModel;

    public ShowOnceCoroutine(MutableState state, PlanViewModel planViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$adShown$delegate = state;
        this.$viewModel = planViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowOnceCoroutine(this.$adShown$delegate, this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowOnceCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        MutableState state = this.$adShown$delegate;
        // There is no suspension between the check and setValue, so a second run on the same state
        // finds true and skips the launch. Only something that sets the state back to false lets
        // it launch again. The job goes through CoroutineHelpersKt.launchDefaultIn, so this lambda
        // returns Unit without waiting for it.
        if (!((Boolean) state.getValue()).booleanValue()) {
            PlanViewModel planViewModel = this.$viewModel;
            CoroutineHelpersKt.launchDefaultIn(O_2.j(planViewModel), new YearPlanGuideJob(planViewModel, null));
            state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
