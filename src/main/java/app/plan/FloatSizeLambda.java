/*
 * Composable callback that passes the captured state and float, with the composer and q_2.W(7), to
 * one of two callees. Variant 0 calls AppUtils.UsageSection and any other variant calls b_2.d.
 */
package app.plan;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import T.q_2;
import android.support.v4.media.session.b_2;
import app.ui3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSizeLambda implements Function2 {
    public final MutableState $desc;
    public final float $value;
    public final int $variant;

    public FloatSizeLambda(MutableState mutableState, float f, int i, int i2) {
        this.$variant = i2;
        this.$desc = mutableState;
        this.$value = f;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches give q_2.W the constant 7, so unlike the other lambdas here no
                // captured flag word feeds it.
                i = q_2.W(7);
                AppUtils.UsageSection(this.$desc, this.$value, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                i = q_2.W(7);
                b_2.d(this.$desc, this.$value, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
