/*
 * Compose content lambda that replays a ColorSwatch call with the captured modifier, long value
 * and flag. Its changed flags are derived from the constant 1.
 */
package app.calendar;

import app.ads.ui.AdScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TimedRenderer implements Function2 {

    public final Modifier repository;
    public final long duration;

    public final boolean flag;

    public TimedRenderer(Modifier repository, long duration, boolean flag, int marker) {
        this.repository = repository;
        this.duration = duration;
        this.flag = flag;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int changedFlags = T.q_2.W(1);
        AdScreens.ColorSwatch(this.repository, this.duration, this.flag, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
