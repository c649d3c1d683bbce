/*
 * Coroutine body that sets the view model's isDialogShown holder to false through h and completes
 * with Unit without suspending.
 */
package app.plan;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel this$0;

    public ResetFlagCoroutine(PlanViewModel planViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = planViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine(this.this$0, continuation);
    }

    /**
     * Copies itself via create and runs the body inline; the result is always Unit, as the body
     * has no suspension point.
     */
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagCoroutine resetFlagCoroutine = (ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Unlike NegateFlagCoroutine, the stored value depends on no captured input, so every run
        // clears the flag.
        this.this$0.isDialogShown.h(null, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
