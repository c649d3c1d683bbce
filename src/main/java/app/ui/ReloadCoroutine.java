/*
 * Suspend block that calls refreshData on the captured DailyViewModel and completes with Unit
 * without suspending.
 */
package app.ui;

import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Shared by every copy made in create, so each launch refreshes the same view model.
     */
    public final DailyViewModel $holder;

    public ReloadCoroutine(DailyViewModel bibleViewModel, Continuation continuation) {
        super(2, continuation);
        this.$holder = bibleViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ReloadCoroutine(this.$holder, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        // Each call builds a fresh instance through create and runs its body once, with Unit as
        // the initial result.
        return ((ReloadCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError($result);
        // Any exception from refreshData propagates out of the coroutine, since nothing here
        // catches it.
        this.$holder.refreshData();
        return Unit.INSTANCE;
    }
}
