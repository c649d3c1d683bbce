/*
 * Compose content lambda that replays a StepProgress call. It uses the modifier, sizes, position,
 * enabled flag, duration and callback captured at construction.
 */
package app.calendar;

import app.ads.ui.AdScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FloatRenderer implements Function2 {

    public final androidx.compose.ui.Modifier state;
    public final int width;
    public final int height;
    public final float x;
    public final float y;
    public final boolean enabled;
    public final long duration;
    public final Function1 callback;
    public final int flags;

    public FloatRenderer(androidx.compose.ui.Modifier modifier, int width, int height, float x, float y, boolean enabled, long duration, Function1 function1, int flags) {
        this.state = modifier;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.enabled = enabled;
        this.duration = duration;
        this.callback = function1;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Captured flags are ORed with 1 before conversion, so bit 0 is always set; for example,
        // flags 6 becomes 7.
        int changedFlags = T.q_2.W(this.flags | 1);
        Function1 function1 = this.callback;
        long duration = this.duration;
        AdScreens.StepProgress(this.state, this.width, this.height, this.x, this.y, this.enabled, duration, function1, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
