/*
 * Captures the arguments of one ComposeCompatKt.buildMethod call so the call can be replayed later
 * as a two-argument function taking a Composer. invoke ignores its second argument and always
 * returns Unit.
 */
package app.ui9;

import app.render.ComposeCompatKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ControlRenderer implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final int y;
    public final int averageB;
    public final Modifier modifier;
    public final Modifier innerModifier;
    public final Function1 onChange;
    public final Function0 onTap;
    public final Function3 content;

    /**
     * Parameter names differ from the fields they fill (height goes to innerModifier, isFavorite
     * to visible, gravity to y, beginB to averageB), so callers must pass values by position.
     */
    public ControlRenderer(Modifier modifier, Modifier height, boolean enabled, boolean isFavorite, Function1 text, Function0 active, Function3 b, int gravity, int beginB) {

        this.modifier = modifier;
        this.innerModifier = height;
        this.enabled = enabled;
        this.visible = isFavorite;
        this.onChange = text;
        this.onTap = active;
        this.content = b;
        this.y = gravity;
        this.averageB = beginB;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer content = (Composer) o1;
        // y carries the recorded changed flags and has bit 0 set before going through
        // updateChangedFlags, while averageB is passed through untouched as the final argument.
        int index = RecomposeScopeImplKt.updateChangedFlags(this.y | 1);
        ComposeCompatKt.buildMethod(this.modifier, this.innerModifier, this.enabled, this.visible, this.onChange, this.onTap, this.content, content, index, this.averageB);
        return Unit.INSTANCE;
    }
}
