/*
 * Implements a suspend lambda whose only work is to hand a new AdLoadTask to Ib.B_2.v. The task
 * gets the captured host, step, dataSource and pageState, and Ib.B_2.v gets the scope captured at
 * construction. create copies those captured values into a fresh instance for each continuation,
 * and invoke builds that instance and runs its body at once.
 */
package app.guide;

import androidx.compose.runtime.MutableState;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GuideLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final z.w0_2 host;
    public final int step;
    public final d0.w_2 dataSource;
    public final MutableState pageState;

    public GuideLaunchCoroutine(kotlinx.coroutines.CoroutineScope contextScope, z.w0_2 listState, int i, d0.w_2 items, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.scope = contextScope;
        this.host = listState;
        this.step = i;
        this.dataSource = items;
        this.pageState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GuideLaunchCoroutine(this.scope, this.host, this.step, this.dataSource, this.pageState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the scope it is given except for the cast, and always returns Unit
        // because the body never returns the suspended marker.
        GuideLaunchCoroutine coroutine = (GuideLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to AppScreensKt.rethrowIfError before any work starts.
        AppScreensKt.rethrowIfError(obj);

        // Uses this.scope from the constructor, not the scope passed to invoke, so the launch
        // target stays the one captured when the lambda was built.
        Ib.B_2.v(this.scope, null, new AdLoadTask(this.host, this.step, this.dataSource, this.pageState, null), 3);
        return Unit.INSTANCE;
    }
}
