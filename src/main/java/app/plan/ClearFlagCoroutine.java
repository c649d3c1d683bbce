/*
 * Coroutine body that sets the view model's isRefreshing holder to false through its h method and
 * completes at once with Unit.
 */
package app.plan;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanViewModel this$0;

    /**
     * Keeps the view model whose flag is cleared; each run goes through create, so this instance
     * acts as a template.
     */
    public ClearFlagCoroutine(PlanViewModel planViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = planViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagCoroutine(this.this$0, continuation);
    }

    /**
     * Runs the body inline on a fresh copy and returns Unit whatever invokeSuspend gives back,
     * which holds only because the body never suspends.
     */
    public final Object invoke(Object obj, Object obj2) {
        ClearFlagCoroutine clearFlagCoroutine = (ClearFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        this.this$0.isRefreshing.h(null, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
