/*
 * Replays one ComposeCompatKt.formSection call as a function of (Composer, ignored) that returns
 * Unit. It passes eleven captured values, then the Composer, then two flag ints.
 */
package app.ui9;

import app.render.ComposeCompatKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FormRenderer implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final int changedBits;
    public final int extraBits;
    public final String title;
    public final f0.d_2 arrangement;
    public final Function0 onSubmit;
    public final b0.a_2 footer;
    public final b0.a_2 header;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final MutableState state;

    /**
     * Parameter names do not match the fields. The String fills title, the MutableState fills
     * state and the Function0 fills onSubmit, while errorState and app fill header and footer in
     * that order.
     */
    public FormRenderer(Modifier modifier, boolean p_enabled, boolean selected, boolean visible, String p_onClick, f0.d_2 selected1, Function1 ok, MutableState imageUri, Function0 state, b0.a_2 errorState, b0.a_2 app, int loading, int error) {

        this.modifier = modifier;
        this.enabled = p_enabled;
        this.selected = selected;
        this.visible = visible;
        this.title = p_onClick;
        this.arrangement = selected1;
        this.onValueChange = ok;
        this.state = imageUri;
        this.onSubmit = state;
        this.header = errorState;
        this.footer = app;
        this.changedBits = loading;
        this.extraBits = error;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer content = (Composer) o1;
        // changedBits is the recorded changed mask and has bit 0 set before updateChangedFlags.
        // extraBits passes through unchanged.
        int index = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // header comes before footer in this call, matching the constructor's errorState-then-app
        // order.
        ComposeCompatKt.formSection(this.modifier, this.enabled, this.selected, this.visible, this.title, this.arrangement, this.onValueChange, this.state, this.onSubmit, this.header, this.footer, content, index, this.extraBits);
        return Unit.INSTANCE;
    }
}
