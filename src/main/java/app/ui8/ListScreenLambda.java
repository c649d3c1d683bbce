/*
 * Composable content holder that renders ReaderScreensKt.TabContent with everything captured at
 * construction. That covers a MainViewModel, a NavHostController, a VerseMarkTab, three
 * LazyListState scroll positions, a list and three callbacks. Both values of kind lead to the same
 * call, so kind only picks a branch. The Composer comes from invoke and the changed mask from the
 * constructor.
 */
package app.ui8;

import app.guide.ReaderScreensKt;
import app.startup.MainViewModel;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

public final class ListScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final MainViewModel viewModel;
    public final NavHostController backStack;
    public final VerseMarkTab tabState;
    public final LazyListState downloadState;
    public final LazyListState bookmarkState;
    public final LazyListState noteState;
    public final List items;
    public final kotlin.jvm.functions.Function2 onItemClick;
    public final kotlin.jvm.functions.Function2 onDelete;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int kind;

    /**
     * The last two ints are the changed mask, then kind. The three scroll states are stored as
     * downloadState, bookmarkState and noteState, and reach TabContent in that same order.
     */
    public ListScreenLambda(MainViewModel mainViewModel, NavHostController backStack, VerseMarkTab tabState, LazyListState scrollerState, LazyListState scrollerState2, LazyListState scrollerState3, List list, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.viewModel = mainViewModel;
        this.backStack = backStack;
        this.tabState = tabState;
        this.downloadState = scrollerState;
        this.bookmarkState = scrollerState2;
        this.noteState = scrollerState3;
        this.items = list;
        this.onItemClick = function2;
        this.onDelete = function22;
        this.onSelect = function1;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The OR sets the lowest bit, so changed 8 becomes 9 before going through T.q_2.W.
                int iW = T.q_2.W(this.changed | 1);
                kotlin.jvm.functions.Function1 function1 = this.onSelect;
                kotlin.jvm.functions.Function2 function2 = this.onItemClick;
                // The callbacks reach TabContent as onItemClick, onDelete, then onSelect. This
                // matches the constructor's order of two Function2 values followed by the
                // Function1.
                ReaderScreensKt.TabContent(mainViewModel, this.backStack, this.tabState, this.downloadState, this.bookmarkState, this.noteState, this.items, function2, this.onDelete, function1, composer, iW);
                return ib.x_2.a;
            default:
                int iW2 = T.q_2.W(this.changed | 1);
                kotlin.jvm.functions.Function1 function12 = this.onSelect;
                kotlin.jvm.functions.Function2 function22 = this.onItemClick;
                ReaderScreensKt.TabContent(mainViewModel, this.backStack, this.tabState, this.downloadState, this.bookmarkState, this.noteState, this.items, function22, this.onDelete, function12, composer, iW2);
                return ib.x_2.a;
        }
    }
}
