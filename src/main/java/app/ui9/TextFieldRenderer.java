/*
 * Replays a VoiceSettingsKt.TimePickerDialog call with captured arguments as a function of
 * (Composer, ignored) that returns Unit.
 */
package app.ui9;

import app.render.VoiceSettingsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long timeValue;
    public final float fraction;
    public final boolean enabled;
    public final boolean showSeconds;
    public final int mask;
    public final int flags;
    /**
     * Passed to TimePickerDialog right after label, and before the Function3 content and
     * onDismiss.
     */
    public final MutableState state;
    public final Function0 onDismiss;
    public final String label;
    public final Function3 content;

    /**
     * Parameter names do not match the fields, so go by position. The long named content fills
     * timeValue, the booleans timeValue and fraction fill enabled and showSeconds, and the ints
     * enabled and showSeconds fill flags and mask.
     */
    public TextFieldRenderer(androidx.compose.ui.Modifier p_modifier, float value, String p_control, MutableState nowMillis, Function3 minutesState, Function0 secondsState, long content, boolean timeValue, boolean fraction, int enabled, int showSeconds) {

        this.modifier = p_modifier;
        this.fraction = value;
        this.label = p_control;
        this.state = nowMillis;
        this.content = minutesState;
        this.onDismiss = secondsState;
        this.timeValue = content;
        this.enabled = timeValue;
        this.showSeconds = fraction;
        this.flags = enabled;
        this.mask = showSeconds;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {

        Composer content = (Composer) o1;
        // flags is the changed mask and has bit 0 set before updateChangedFlags. mask passes
        // through unchanged as the final argument.
        int index = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VoiceSettingsKt.TimePickerDialog(this.modifier, this.fraction, this.label, this.state, this.content, this.onDismiss, this.timeValue, this.enabled, this.showSeconds, content, index, this.mask);
        return Unit.INSTANCE;
    }
}
