/*
 * Recomputes a whole-number duration from screen state and writes it to durationState, but only
 * while enabledState holds true. invoke runs a fresh copy from create to completion on the calling
 * thread, since invokeSuspend has no suspension point, and then returns Unit.
 */
package app.ui9;

import app.core.CalendarUtils;
import app.render.ComposeCompatKt;
import app.ui6.AppScreensKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final MutableState progressState;
    public final MutableState startTimeState;
    public final MutableState durationState;


    /**
     * Arguments fill fields by position: the second argument becomes progressState and must hold
     * an androidx Rect, and the fourth becomes durationState.
     */
    public DurationUpdateCoroutine(MutableState state, MutableState viewModel, MutableState state1, MutableState fileName, Continuation callback) {
        super(2, callback);
        this.enabledState = state;
        this.progressState = viewModel;
        this.startTimeState = state1;
        this.durationState = fileName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppScreensKt.rethrowIfError(result);
        boolean imageUri = ((Boolean) this.enabledState.getValue()).booleanValue();

        // When enabledState is false nothing is written, so durationState keeps its last value.
        if (imageUri) {
            androidx.compose.ui.geometry.Rect media =
                    (androidx.compose.ui.geometry.Rect) this.progressState.getValue();
            Long durationMillis = CalendarUtils.computeDuration(media.getRight(), media.getTop());
            // The Rect's right and top edges feed CalendarUtils.computeDuration. Its result goes
            // through k0.f_2.b, is converted to float, and then has the value read from
            // startTimeState subtracted.
            float state = (float) k0.f_2.b(durationMillis.longValue()) - ComposeCompatKt.toFloatValue(this.startTimeState);
            // The int cast truncates toward zero: 12.9 - 2.5 = 10.4 stores 10, and -0.7 stores 0.
            Integer elapsedSeconds = (int) state;
            this.durationState.setValue(elapsedSeconds);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Continuation callback = (Continuation) o2;
        DurationUpdateCoroutine coroutine = (DurationUpdateCoroutine) create((CoroutineScope) o1, callback);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p_state1, Continuation callback) {
        return new DurationUpdateCoroutine(this.enabledState, this.progressState, this.startTimeState, this.durationState, callback);
    }
}
