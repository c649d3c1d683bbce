/*
 * Holds everything AdsHelper.showOptionButton needs (flag, tag, action, mask and index), so that
 * call can run later as a two-argument Compose callback given only a Composer.
 */
package app.plan;

import app.ui5.AdsHelper;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedKeyedCaller implements Function2 {
    public final Function0 action;
    public final boolean enabled;
    public final int mask;
    public final String tag;
    public final int index;

    public FlaggedKeyedCaller(boolean enabled, String tag, Function0 action, int mask, int index) {
        this.enabled = enabled;
        this.tag = tag;
        this.action = action;
        this.mask = mask;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // The second argument must be a Number, but its value is dropped. What goes on is q_2.W of
        // the stored mask with its low bit forced on, so a mask of 6 is passed as q_2.W(7) and a
        // mask of 7 stays q_2.W(7).
        int updatedIntValueForParam1 = q_2.W(mask | 1);
        AdsHelper.showOptionButton(enabled, tag, action, composer, updatedIntValueForParam1, index);
        return Unit.INSTANCE;
    }
}
