/*
 * Stores every argument of one AdDebugUtils.IconLabel call, so invoke can repeat it with the
 * fields in their original order.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.AdDebugUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes AdDebugUtils.IconLabel with the captured arguments.
public final class ConfigPropsFunction implements Function2 {
    public final long duration;
    public final boolean flag;
    public final String text;
    public final float scale;
    public final Function0 callback;

    /**
     * flags is the change mask given to updateChangedFlags, while count goes to IconLabel
     * unchanged as its last argument.
     */
    public final int flags;
    public final int count;

    public ConfigPropsFunction(long duration, boolean flag, String text, float scale, Function0 callback, int flags, int count) {
        this.duration = duration;
        this.flag = flag;
        this.text = text;
        this.scale = scale;
        this.callback = callback;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer comp = (Composer)composerObj;
        ((Integer)changedObj).getClass();
        // The Integer cast above only checks the type of the second argument and throws
        // ClassCastException otherwise; its value is not used. The stored mask gets its lowest bit
        // set before the Compose runtime adjusts it, so flags 6 enters as 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String text = this.text;
        Function0 cb = this.callback;
        int count = this.count;
        AdDebugUtils.IconLabel(this.duration, this.flag, text, this.scale, cb, comp, i, count);
        return Unit.INSTANCE;
    }
}
