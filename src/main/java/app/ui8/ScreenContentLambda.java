/*
 * Composable content holder that renders ScreenComposables.MainTabContent with values captured at
 * construction and the Composer from invoke. The captured values are a BibleViewModel, a title,
 * two ints, a ChapterRepository, a MutableState and four callbacks. There is no kind switch, so
 * each invoke makes this one call.
 */
package app.ui8;

import app.flow.ScreenComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int count;
    public final int index;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function3 onItem;
    public final kotlin.jvm.functions.Function3 onAction;
    public final ChapterRepository state;
    public final BibleViewModel viewModel;
    public final MutableState flag;
    public final String title;

    /**
     * Arguments map in order to title, index, count, state, flag, onClick, onItem, onAction and
     * onDismiss, and the final int is the changed mask.
     */
    public ScreenContentLambda(BibleViewModel bibleViewModel, String str, int i, int i2, ChapterRepository bookRepository, MutableState mutableState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function3 function3, kotlin.jvm.functions.Function3 function32, kotlin.jvm.functions.Function1 function12, int i3) {
        this.viewModel = bibleViewModel;
        this.title = str;
        this.index = i;
        this.count = i2;
        this.state = bookRepository;
        this.flag = mutableState;
        this.onClick = function1;
        this.onItem = function3;
        this.onAction = function32;
        this.onDismiss = function12;
        this.changed = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The OR sets the lowest bit, so changed 0 becomes 1 and that bit always reaches T.q_2.W
        // set.
        int iW = T.q_2.W(this.changed | 1);
        kotlin.jvm.functions.Function3 function3 = this.onAction;
        kotlin.jvm.functions.Function1 function1 = this.onDismiss;
        ScreenComposables.MainTabContent(this.viewModel, this.title, this.index, this.count, this.state, this.flag, this.onClick, this.onItem, function3, function1, composer, iW);
        return ib.x_2.a;
    }
}
