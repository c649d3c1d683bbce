/*
 * Composable content holder that renders ScreenComposables.FilterResultList with values captured
 * at construction. These are a selected flag, a list, a query string, a showEmpty flag, two
 * callbacks and a LazyListState.
 */
package app.ui8;

import app.flow.ScreenComposables;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final List items;
    public final String query;
    public final boolean showEmpty;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final LazyListState scrollState;
    public final kotlin.jvm.functions.Function1 onClear;
    public final boolean selected;

    /**
     * The last int is the changed mask. In both the constructor and the call, the scroll state
     * sits between the two Function1 values.
     */
    public ScreenLambda(boolean selected, List list, String query, boolean showEmpty, kotlin.jvm.functions.Function1 function1, LazyListState scrollerState, kotlin.jvm.functions.Function1 function12, int i) {
        this.selected = selected;
        this.items = list;
        this.query = query;
        this.showEmpty = showEmpty;
        this.onItemClick = function1;
        this.scrollState = scrollerState;
        this.onClear = function12;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR sets the lowest bit, so changed 12 becomes 13 before T.q_2.W.
        int iW = T.q_2.W(this.changed | 1);
        ScreenComposables.FilterResultList(this.selected, this.items, this.query, this.showEmpty, this.onItemClick, this.scrollState, this.onClear, composer, iW);
        return ib.x_2.a;
    }
}
