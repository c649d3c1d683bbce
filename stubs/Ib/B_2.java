// Facade for the shrunk name Ib.B_2 = kotlinx.coroutines.BuildersKt (CONVENTIONS 2.2): v = launch$default.
package Ib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class B_2 {
    private B_2() {
    }

    /** launch(scope, context, DEFAULT, block); bit 1 of mask means the context was left out. */
    public static Job v(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    /** A scope of its own for a job no screen owns (ConstantProvider's default kind); guess: MainScope(), the only no-argument scope builder. */
    public static CoroutineScope c() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
