/*
 * Coroutine body that copies two captured strings onto a PlanViewModel2: $startValue goes to
 * planTitle and $endValue to planDescription. create duplicates all three captured values into a
 * new instance for each run, and invoke starts it with Unit. The fields are written directly, with
 * no setter or notification involved.
 */
package app.plan;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui6.AppScreensKt;

public final class PlanFieldsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel2 viewModel;
    public final String $startValue;
    public final String $endValue;

    public PlanFieldsUpdater(PlanViewModel2 planViewModel2, String startValue, String endValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = planViewModel2;
        this.$startValue = startValue;
        this.$endValue = endValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlanFieldsUpdater(this.viewModel, this.$startValue, this.$endValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlanFieldsUpdater)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(result);
        PlanViewModel2 planViewModel2 = this.viewModel;
        // No null or empty check is made, so whatever strings were captured, including null, end
        // up in the fields.
        planViewModel2.planTitle = this.$startValue;
        planViewModel2.planDescription = this.$endValue;
        return Unit.INSTANCE;
    }
}
