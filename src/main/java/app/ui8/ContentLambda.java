/*
 * Composable content holder that, for one BibleViewModel, renders ShowInitialDialogOnce when kind
 * is 0 and VerseCounter for any other kind, passing on the Composer that invoke receives.
 */
package app.ui8;

import app.ads.ui.PlayerComponents;
import app.flow.ScreenComposables;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final BibleViewModel viewModel;
    public final int kind;

    public ContentLambda(BibleViewModel bibleViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = bibleViewModel;
        this.changed = i;
    }

    /**
     * The second argument is unboxed only to force its Integer cast. Each branch sets the lowest
     * bit of changed before passing it through T.q_2.W, so changed 6 becomes 7.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        BibleViewModel bibleViewModel = this.viewModel;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int iW = T.q_2.W(this.changed | 1);
                ScreenComposables.ShowInitialDialogOnce(bibleViewModel, composer, iW);
                return ib.x_2.a;
            default:
                int iW2 = T.q_2.W(this.changed | 1);
                PlayerComponents.VerseCounter(bibleViewModel, composer, iW2);
                return ib.x_2.a;
        }
    }
}
