/*
 * Replays one of two labeled-control composables from ComposeCompatKt with arguments captured at
 * construction: labeledControl for variant 0 and labeledControlRow for variant 1. Each constructor
 * sets variant and decides what the untyped secondary field holds, a Function0 or a b0.a_2. invoke
 * casts it to match, so the constructors and the switch must change together.
 */
package app.ui9;

import app.render.ComposeCompatKt;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SwitchRenderer implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final int variant;
    public final float fraction;
    public final String label;
    public final b0.a_2 content;
    public final Modifier modifier;
    /**
     * Holds a Function0 when variant is 0 and a b0.a_2 when variant is 1.
     */
    public final Function secondary;
    public final int changedBits;
    public final int extraBits;
    public final Function0 onClick;
    public final MutableState state;

    /**
     * Sets variant 0. By position, imageUri fills onClick, fraction fills secondary, modifier1
     * fills content, and the last two ints fill changedBits and extraBits.
     */
    public SwitchRenderer(Modifier p_modifier, float size, String p_control, MutableState state, boolean distance, boolean p6, Function0 imageUri, Function0 fraction, b0.a_2 modifier1, int p_onClick, int enabled) {

        this.variant = 0;
        this.modifier = p_modifier;
        this.fraction = size;
        this.label = p_control;
        this.state = state;
        this.enabled = distance;
        this.checked = p6;
        this.onClick = imageUri;
        this.secondary = fraction;
        this.content = modifier1;
        this.changedBits = p_onClick;
        this.extraBits = enabled;
    }

    /**
     * Sets variant 1, with a different argument order: state comes second, the String sixth, and
     * points and lineWidth fill content and secondary.
     */
    public SwitchRenderer(Modifier modifier, MutableState state, boolean p_onClick, float labelPadding, boolean modifier2, String enabled, Function0 content, b0.a_2 points, b0.a_2 lineWidth, int size, int colorPrimary) {

        this.variant = 1;
        this.modifier = modifier;
        this.state = state;
        this.enabled = p_onClick;
        this.fraction = labelPadding;
        this.checked = modifier2;
        this.label = enabled;
        this.onClick = content;
        this.content = points;
        this.secondary = lineWidth;
        this.changedBits = size;
        this.extraBits = colorPrimary;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.variant) {
            case 0: {
                Composer page = (Composer) o1;
                // Both branches set bit 0 on changedBits before updateChangedFlags and pass
                // extraBits through as the last argument.
                int index = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposeCompatKt.labeledControl(this.modifier, this.fraction, this.label, this.state, this.enabled, this.checked, this.onClick, (Function0) this.secondary, this.content, page, index, this.extraBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer page = (Composer) o1;
                int error = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                b0.a_2 index = (b0.a_2) this.secondary;
                // The argument order differs from labeledControl: state and enabled come before
                // fraction, and checked comes before label.
                ComposeCompatKt.labeledControlRow(this.modifier, this.state, this.enabled, this.fraction, this.checked, this.label, this.onClick, this.content, index, page, error, this.extraBits);
                return Unit.INSTANCE;
            }
        }
    }
}
