/*
 * Divides the float held in a captured Animatable by the density, wraps the result with
 * T0.DpBox.dp and hands it to callback. Both kinds compute the same thing.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.Animatable;

public final class FloatScaler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final Density scaler;
    public final Animatable state;

    public FloatScaler(Function1 callback, Density scaler, Animatable state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.scaler = scaler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // The argument must be an Animatable for this cast, but the value read below comes from
        // the captured state, not from the argument.
        Animatable receiver = (Animatable) input;
        switch (kind) {
            default:
                // The state's value must be a Number, or this line throws ClassCastException.
                float floatValue = ((Number) this.state.getValue()).floatValue();
                // For example, a value of 300 at density 2.0 becomes 150 before DpBox.dp wraps it.
                float scaleValue = floatValue / this.scaler.getDensity();
                Object dp = T0.DpBox.dp(scaleValue);
                this.callback.invoke(dp);
                return Unit.INSTANCE;
            case 0:
                float floatValue2 = ((Number) this.state.getValue()).floatValue();
                float scaleValue2 = floatValue2 / this.scaler.getDensity();
                Object dp2 = T0.DpBox.dp(scaleValue2);
                this.callback.invoke(dp2);
                return Unit.INSTANCE;
        }
    }
}
