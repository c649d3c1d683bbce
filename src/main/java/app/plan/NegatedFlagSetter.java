/*
 * When run, writes the opposite of the captured flag into the plan view model's isRefreshing, so a
 * flag of true stores false and a flag of false stores true. create copies the view model and flag
 * into a new instance, which invoke then runs at once without suspending.
 */
package app.plan;

import app.ui6.AppScreensKt;

public final class NegatedFlagSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean flag;

    public NegatedFlagSetter(PlanViewModel viewModel, boolean flag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.flag = flag;
    }

    public final PlanViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NegatedFlagSetter(this.viewModel, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NegatedFlagSetter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ib.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Negation happens here at run time, not in the constructor, so the flag field keeps the
        // caller's original value.
        this.viewModel.isRefreshing.h(null, Boolean.valueOf(!this.flag));
        return ib.x_2.a;
    }
}
