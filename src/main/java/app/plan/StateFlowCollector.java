/*
 * Flow collector with two bodies keyed by $variant, each casting the five Object fields to
 * different types. Variant 0 takes an Int, passes it to the Density's b0 and stores the float
 * wrapped in e_2 into $flowState. It then calls $onChange when that value crosses 20 above the e_2
 * in $handler, checked against the Boolean from $action. Any other variant takes a Boolean and,
 * with the C0_2 in $parent, calls X_2.l or X_2.i.
 */
package app.plan;

import K5.h_2;
import L.C0_2;
import L.X_2;
import N.K_2;
import N0.n_2;
import N0.t_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import T0.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector implements FlowCollector {
    public final Object $action;
    public final Object $flowState;
    public final Object $handler;
    public final Object $onChange;
    public final Object $parent;
    public final int $variant;

    public StateFlowCollector(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.$variant = i;
        this.$parent = obj;
        this.$action = obj2;
        this.$onChange = obj3;
        this.$flowState = obj4;
        this.$handler = obj5;
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                float dpFloat = ((Density) this.$parent).b0(intValue);
                final e_2 dpValue = new e_2(dpFloat);
                Object obj2 = this.$flowState;
                ((MutableState) obj2).setValue(dpValue);
                // The value is read back from $flowState rather than taken from dpValue, so the
                // comparison uses whatever the state holds after the write.
                float f = ((e_2) ((MutableState) obj2).getValue()).a;

                final Object obj3 = this.$handler;
                float threshold = ((e_2) ((MutableState) obj3).getValue()).a;
                // Calls $onChange(true) only when the a field of the stored e_2 exceeds the
                // threshold plus 20 and $action reports false. The else branch calls
                // $onChange(false) when it is at or below that mark and $action reports true. With
                // a threshold of 100, a value of 121 and $action false gives true; a value of 120
                // and $action true gives false.
                if (Float.compare(f, threshold + (float) 20) > 0 && !(Boolean) ((Function0) this.$action).invoke()) {
                    ((Function1) this.$onChange).invoke(Boolean.TRUE);
                } else if (Float.compare(((e_2) ((MutableState) obj2).getValue()).a, ((e_2) ((MutableState) obj3).getValue()).a + (float) 20) <= 0 && ((Boolean) ((Function0) this.$action).invoke())) {
                    ((Function1) this.$onChange).invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:

                boolean booleanValue = ((Boolean) obj).booleanValue();
                Object obj4 = this.$parent;
                C0_2 audioPlayer = (C0_2) obj4;
                // X_2.l is called only when the emitted Boolean is true and the C0_2's b() also
                // returns true; every other combination goes to X_2.i.
                if (booleanValue && audioPlayer.b()) {
                    t_2 playbackState = (t_2) this.$action;
                    Object obj5 = this.$onChange;
                    X_2.l(playbackState, audioPlayer, ((K_2) obj5).i(), (n_2) this.$flowState, (h_2) this.$handler);
                } else {
                    X_2.i(audioPlayer);
                }
                return Unit.INSTANCE;
        }
    }
}
