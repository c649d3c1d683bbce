package app.plan;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import app.ui6.AppScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that takes the size held in $sizeState, passes it through $density and publishes the
 * result to progress.
 */
public final class DpStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Density $density;
    public final MutableState $sizeState;
    public final PlanViewModel this$0;

    public DpStateCoroutine(PlanViewModel planViewModel, Density density, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = planViewModel;
        this.$density = density;
        this.$sizeState = mutableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DpStateCoroutine(this.this$0, this.$density, this.$sizeState, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        DpStateCoroutine dpStateCoroutine = (DpStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dpStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppScreensKt.rethrowIfError(obj);
        // The state is read when the coroutine runs, not when it is built. The value b() from that
        // d_2 goes through c0, is wrapped in e_2 and is stored in progress.
        // T0.e_2 = Dp (boxed through T0.DpBox), k0.d_2 = Rect, c0 = Density.toDp(px); b() read as the height (a guess).
        ((kotlinx.coroutines.flow.MutableStateFlow) this.this$0.getProgress()).setValue(T0.DpBox.dp(((androidx.compose.ui.geometry.Rect) this.$sizeState.getValue()).getHeight() / this.$density.getDensity()));
        return Unit.INSTANCE;
    }
}
