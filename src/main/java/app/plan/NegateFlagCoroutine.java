/*
 * Coroutine body that stores the inverse of the captured boolean into the view model's
 * isDialogShown holder through h, and completes with Unit without suspending.
 */
package app.plan;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NegateFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $value;
    public final PlanViewModel this$0;

    /**
     * The captured boolean is copied into every instance that create builds, so each run applies
     * the same value.
     */
    public NegateFlagCoroutine(PlanViewModel planViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = planViewModel;
        this.$value = z;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new NegateFlagCoroutine(this.this$0, this.$value, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        NegateFlagCoroutine negateFlagCoroutine = (NegateFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        negateFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // Passing true stores false and passing false stores true; the value is fixed when the
        // coroutine is built, not read at run time.
        this.this$0.isDialogShown.h(null, Boolean.valueOf(!this.$value));
        return Unit.INSTANCE;
    }
}
