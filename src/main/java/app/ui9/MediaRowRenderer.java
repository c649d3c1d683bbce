/*
 * Replays a VerseComposablesKt.itemByKind call with captured row arguments as a function of
 * (Composer, ignored) that returns Unit.
 */
package app.ui9;

import app.verses.ui.VerseComposablesKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class MediaRowRenderer implements Function2 {
    public final int index;
    public final int width;
    public final int weight;
    public final int padding;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    /**
     * Holds the Modifier despite its name, while state holds the ItemKind.
     */
    public final Modifier content;
    public final ItemKind state;

    /**
     * Arguments map by position, not by name: index fills width, p_width fills weight, p_weight
     * fills onDismiss and compositeLambda fills padding.
     */
    public MediaRowRenderer(Modifier modifier, ItemKind content, int p_index, Function1 p_onClick, int index, Function1 p_onLongClick, int p_width, Function1 p_weight, int compositeLambda, int visibility) {

        this.content = modifier;
        this.state = content;
        this.index = p_index;
        this.onClick = p_onClick;
        this.width = index;
        this.onLongClick = p_onLongClick;
        this.weight = p_width;
        this.onDismiss = p_weight;
        this.padding = compositeLambda;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer content = (Composer) o1;
        // No changed flags are captured here. Only bit 0 goes through updateChangedFlags, so every
        // replay passes the same value.
        int index = RecomposeScopeImplKt.updateChangedFlags(1);
        VerseComposablesKt.itemByKind(this.content, this.state, this.index, this.onClick, this.width, this.onLongClick, this.weight, this.onDismiss, this.padding, content, index);
        return Unit.INSTANCE;
    }
}
