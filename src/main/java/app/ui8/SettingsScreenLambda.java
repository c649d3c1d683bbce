/*
 * Composable content holder that renders ScreenComposables.SearchBarSection with values captured
 * at construction and the Composer passed to invoke. The captured values are a list, a title, two
 * flags, a LazyListState, a TextFieldValue, a MutableState and three callbacks.
 */
package app.ui8;

import app.flow.ScreenComposables;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SettingsScreenLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final String title;
    public final boolean expanded;
    public final boolean active;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final LazyListState scrollState;
    public final TextFieldValue searchConfig;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final MutableState focusState;
    public final kotlin.jvm.functions.Function1 onClose;
    public final int changed;

    /**
     * Arguments map in order to items, title, expanded, active, onQueryChange, scrollState,
     * searchConfig, onSearch, focusState and onClose, and the trailing int is the changed mask.
     */
    public SettingsScreenLambda(List list, String str, boolean z, boolean z2, kotlin.jvm.functions.Function1 function1, LazyListState scrollerState, TextFieldValue s_2Var, kotlin.jvm.functions.Function1 function12, MutableState mutableState, kotlin.jvm.functions.Function1 function13, int i) {
        this.items = list;
        this.title = str;
        this.expanded = z;
        this.active = z2;
        this.onQueryChange = function1;
        this.scrollState = scrollerState;
        this.searchConfig = s_2Var;
        this.onSearch = function12;
        this.focusState = mutableState;
        this.onClose = function13;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR sets the lowest bit, so changed 2 becomes 3. The second invoke argument is
        // unboxed only to check its type.
        int iW = T.q_2.W(this.changed | 1);
        ScreenComposables.SearchBarSection(this.items, this.title, this.expanded, this.active, this.onQueryChange, this.scrollState, this.searchConfig, this.onSearch, this.focusState, this.onClose, composer, iW);
        return ib.x_2.a;
    }
}
